package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import bind.ViewBinder;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.fruit.wallpaper.app.R;

public class DjsAdactivity_ViewBinding implements Unbinder {
  private DjsAdactivity target;

  @UiThread
  public DjsAdactivity_ViewBinding(DjsAdactivity target, View source) {
    this.target = target;

    target.topBar = ViewBinder.findViewAs(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tomatoView = ViewBinder.findViewAs(source, R.id.tomatoView, "field 'tomatoView'", TextView.class);
    target.btnCancel = ViewBinder.findViewAs(source, R.id.cancel, "field 'btnCancel'", Button.class);
  }
}
