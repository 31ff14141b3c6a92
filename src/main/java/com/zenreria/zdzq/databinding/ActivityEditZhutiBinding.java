/*
 * Binding for activity_edit_zhuti. inflate makes the view tree with no parent; bind then finds the
 * banner frame, save button, text field and top bar by id and builds the binding only if all four
 * exist. The top element must be a QMUIWindowInsetLayout2, since bind casts the root to it.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

/**
 * Binds activity_edit_zhuti. Every view below is required, and bind throws if any is absent.
 */
public final class ActivityEditZhutiBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    @NonNull
    public final FrameLayout bannerLayout;

    @NonNull
    public final QMUIAlphaTextView btnSave;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Reached only from bind, after all four lookups succeed.
     */
    private ActivityEditZhutiBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull FrameLayout bannerLayout, @NonNull QMUIAlphaTextView btnSave, @NonNull EditText etContent, @NonNull QMUITopBarLayout topBar) {
        this.root = root;
        this.bannerLayout = bannerLayout;
        this.btnSave = btnSave;
        this.etContent = etContent;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityEditZhutiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes wait until the view is attached.
        return bind(inflater.inflate(R.layout.activity_edit_zhuti, null, false));
    }

    @NonNull
    public static ActivityEditZhutiBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first null breaks out with id still set to that
        // view's id. For example, a missing btnSave is reported even if topBar is also absent.
        missingId: {
            id = R.id.bannerLayout;
            FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.btnSave;
            QMUIAlphaTextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.etContent;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Casts the root; another root class throws ClassCastException rather than the
            // NullPointerException below.
            return new ActivityEditZhutiBinding((QMUIWindowInsetLayout2) rootView, bannerLayout, btnSave, etContent, topBar);
        }
        // Resolves the id to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
