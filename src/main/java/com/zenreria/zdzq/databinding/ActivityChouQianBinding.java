/*
 * Wraps the activity_chou_qian layout: a FrameLayout fl, ImageViews iv1 and iv2,
 * QMUIAlphaImageButtons qib1 and qib2, and a top bar, with a QMUIWindowInsetLayout2 as root.
 * inflate creates the tree and forwards it to bind. bind resolves the six children by id in
 * declaration order and calls the private constructor only when every lookup returns a view.
 * Otherwise it throws a NullPointerException whose message names the first missing id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public final class ActivityChouQianBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final QMUIAlphaImageButton qib1;

    @NonNull
    public final QMUIAlphaImageButton qib2;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * The root stays private and is exposed through getRoot, while the children are public final
     * fields set once here.
     */
    private ActivityChouQianBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull FrameLayout fl,
                                   @NonNull ImageView iv1, @NonNull ImageView iv2,
                                   @NonNull QMUIAlphaImageButton qib1,
                                   @NonNull QMUIAlphaImageButton qib2,
                                   @NonNull QMUITopBarLayout topBar) {
        this.root = root;
        this.fl = fl;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.qib1 = qib1;
        this.qib2 = qib2;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityChouQianBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for when there is no container yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChouQianBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching manually means the binding always wraps the inflated
        // root, whatever attachToParent is.
        View root = inflater.inflate(R.layout.activity_chou_qian, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChouQianBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById searches the views below rootView for the id and returns null on a
            // miss, which each check turns into a break out of the block.
            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.qib1;
            QMUIAlphaImageButton qib1 = ViewBindings.findChildViewById(rootView, id);
            if (qib1 == null) {
                break missingId;
            }

            id = R.id.qib2;
            QMUIAlphaImageButton qib2 = ViewBindings.findChildViewById(rootView, id);
            if (qib2 == null) {
                break missingId;
            }

            // The id topbar is lowercase here, matching ActivityCaiquanBinding but not
            // ActivityAddNoteBinding.
            id = R.id.topbar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // rootView is cast without a check, so a layout whose root is another type fails with
            // a ClassCastException instead of the missing-view error.
            return new ActivityChouQianBinding((QMUIWindowInsetLayout2) rootView, fl, iv1, iv2,
                    qib1, qib2, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
