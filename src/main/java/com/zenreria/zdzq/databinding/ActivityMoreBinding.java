/*
 * Wraps the root of activity_more, inflated with no parent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

/**
 * Inflates activity_more; its screen finds the views through ButterKnife.
 */
public final class ActivityMoreBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    private ActivityMoreBinding(@NonNull QMUIWindowInsetLayout2 root) {
        this.root = root;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Only the root cast can fail, with a ClassCastException if the top element is another
        // class; child views are not looked up here.
        return new ActivityMoreBinding((QMUIWindowInsetLayout2) inflater.inflate(R.layout.activity_more, null, false));
    }
}
