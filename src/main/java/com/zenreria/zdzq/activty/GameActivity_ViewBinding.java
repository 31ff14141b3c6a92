/*
 * Fills GameActivity's topbar and mGameContainer fields from the source view by id. It uses Butter
 * Knife's required-view lookups, which throw when a view is absent or of an unexpected type. It
 * adds no listeners, and unbind only clears the stored activity reference.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.zenreria.zdzq.view.PintuLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public class GameActivity_ViewBinding implements Unbinder {
  private GameActivity target;

  @UiThread
  public GameActivity_ViewBinding(GameActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // The container is looked up by the pingtu_container id and must be a PintuLayout.
    target.mGameContainer = Utils.findRequiredViewAsType(source, R.id.pingtu_container, "field 'mGameContainer'", PintuLayout.class);
  }

  @Override
  public void unbind() {
    target = null;
  }
}
