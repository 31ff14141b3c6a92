/*
 * Binds the topbar and rv views found in an inflated source view onto a MoreBzActivity's fields
 * when constructed, and drops its own reference to that activity on unbind.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public class MoreBzActivity_ViewBinding implements Unbinder {
    private MoreBzActivity activity;

    @UiThread
    public MoreBzActivity_ViewBinding(MoreBzActivity activity, View source) {
        this.activity = activity;
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Only this binder's reference is cleared; the activity's topBar and rv fields keep their
        // views.
        activity = null;
    }
}
