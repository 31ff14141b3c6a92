/*
 * Connects DjsAdactivity's three @BindView fields to views in the given source layout by id.
 * Butter Knife's required-view lookup fails when an id is missing or the view has the wrong type.
 * unbind only drops the reference to the activity, and the activity's fields stay assigned.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public class DjsAdactivity_ViewBinding implements Unbinder {
  private DjsAdactivity target;

  @UiThread
  public DjsAdactivity_ViewBinding(DjsAdactivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tomatoView = Utils.findRequiredViewAsType(source, R.id.tomatoView, "field 'tomatoView'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
