/*
 * Gives typed access to the views of the activity_caiquan layout: the FrameLayouts bannerView and
 * bannerView2, the btnStart button, the iv ImageView and the top bar, all under a
 * QMUIWindowInsetLayout2 root. Callers either inflate through one of the two inflate overloads or
 * hand an existing tree to bind. bind walks the five ids in order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it returns a binding whose
 * fields are all non-null.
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

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public final class ActivityCaiquanBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final FrameLayout bannerView2;

    @NonNull
    public final QMUIAlphaTextView btnStart;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final QMUITopBarLayout topBar;

    private ActivityCaiquanBinding(@NonNull QMUIWindowInsetLayout2 root,
                                  @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
                                  @NonNull QMUIAlphaTextView btnStart, @NonNull ImageView iv,
                                  @NonNull QMUITopBarLayout topBar) {
        this.root = root;
        this.bannerView = bannerView;
        this.bannerView2 = bannerView2;
        this.btnStart = btnStart;
        this.iv = iv;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityCaiquanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // result is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaiquanBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_caiquan, parent, false);
        // With attachToParent true and a null parent this call throws, so a parent is required in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaiquanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bannerView;
            FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.bannerView2;
            FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
            if (bannerView2 == null) {
                break missingId;
            }

            id = R.id.btnStart;
            QMUIAlphaTextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // The top bar is looked up under the lowercase id topbar, unlike layouts that use
            // topBar; the field is still named topBar.
            id = R.id.topbar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // Reaching this return means all five lookups succeeded.
            return new ActivityCaiquanBinding((QMUIWindowInsetLayout2) rootView, bannerView,
                    bannerView2, btnStart, iv, topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the layout lacked btnStart, the lookups would stop at that id after
        // finding both banners, and the message would end with the full resource name of btnStart.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
