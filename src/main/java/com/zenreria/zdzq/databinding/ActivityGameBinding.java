/*
 * Holds the root of activity_game, inflated without a parent and cast to QMUIWindowInsetLayout2.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

/**
 * Inflates activity_game; its screen finds the views through ButterKnife.
 */
public final class ActivityGameBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    private ActivityGameBinding(@NonNull QMUIWindowInsetLayout2 root) {
        this.root = root;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
        // No child is checked here; GameActivity's topbar and pingtu_container fields are found
        // afterwards by ButterKnife, once this root is the content view.
        return new ActivityGameBinding((QMUIWindowInsetLayout2) inflater.inflate(R.layout.activity_game, null, false));
    }
}
