/*
 * Assigns EditcqActivity's topBar and etContent from the source view and attaches a click listener
 * on btnSubmit that forwards to onViewClick. The listener is a Butter Knife
 * DebouncingOnClickListener, so rapid repeat taps collapse into one call. unbind clears only the
 * activity reference.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public class EditcqActivity_ViewBinding implements Unbinder {
  private EditcqActivity target;

  private View btnSubmit;

  @UiThread
  public EditcqActivity_ViewBinding(final EditcqActivity target, View source) {
    this.target = target;

    View view;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
    btnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener calls the final constructor parameter directly rather than the target
        // field, so clearing that field in unbind does not detach it.
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    target = null;
  }
}
