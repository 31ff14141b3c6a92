/*
 * Binding for activity_note. inflate builds the tree without a parent, and bind finds the add
 * button, the rv2 list and the top bar. It creates the binding only when all three exist; the root
 * must be a QMUIWindowInsetLayout2 for the final cast.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

/**
 * Binds activity_note. Every view below is required, and bind throws if any is absent.
 */
public final class ActivityNoteBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    @NonNull
    public final QMUIAlphaTextView btnAdd;

    @NonNull
    public final RecyclerView rv2;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Private, so every instance has all three views set.
     */
    private ActivityNoteBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull QMUIAlphaTextView btnAdd, @NonNull RecyclerView rv2, @NonNull QMUITopBarLayout topBar) {
        this.root = root;
        this.btnAdd = btnAdd;
        this.rv2 = rv2;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the root gets layout params only when it is added to a window or view.
        return bind(inflater.inflate(R.layout.activity_note, null, false));
    }

    @NonNull
    public static ActivityNoteBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the only route to the return; a break leaves it with id naming the
        // missing view, e.g. no rv2 gives a message ending in id/rv2.
        missingId: {
            id = R.id.btnAdd;
            QMUIAlphaTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.rv2;
            // A different view class under rv2 fails the implicit cast with ClassCastException
            // instead.
            RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
            if (rv2 == null) {
                break missingId;
            }

            id = R.id.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            return new ActivityNoteBinding((QMUIWindowInsetLayout2) rootView, btnAdd, rv2, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
