/*
 * Looks up the topbar and rv views in the given source view and assigns them to a
 * MoreimgActivity's fields, which carry @BindView annotations for the same ids.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public class MoreimgActivity_ViewBinding implements Unbinder {
    private MoreimgActivity activity;

    @UiThread
    public MoreimgActivity_ViewBinding(MoreimgActivity activity, View source) {
        this.activity = activity;
        activity.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        activity.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Unbinding forgets the activity only; the views stay assigned to its fields.
        activity = null;
    }
}
