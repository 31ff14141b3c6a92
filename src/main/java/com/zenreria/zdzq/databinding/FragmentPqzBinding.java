/*
 * Inflates fragment_pqz without a parent and wraps its QMUIWindowInsetLayout2 root. No child views
 * are bound, so there is no bind method and no missing-view check.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

/**
 * Inflates fragment_pqz; its screen finds the views through ButterKnife.
 */
public final class FragmentPqzBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    private FragmentPqzBinding(@NonNull QMUIWindowInsetLayout2 root) {
        this.root = root;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPqzBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast fails with ClassCastException if the layout's root is of another type.
        return new FragmentPqzBinding((QMUIWindowInsetLayout2) inflater.inflate(R.layout.fragment_pqz, null, false));
    }
}
