/*
 * Binds the activity_baikes layout: the FrameLayouts bannerView and bannerView2, a top bar and a
 * content TextView inside a QMUIWindowInsetLayout2 root. bind checks bannerView, bannerView2,
 * topBar and tv_content in that order, and the first one absent throws a NullPointerException
 * carrying its resource name. Otherwise the private constructor stores all four together with the
 * root.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public final class ActivityBaikesBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    @NonNull
    public final FrameLayout bannerView;

    @NonNull
    public final FrameLayout bannerView2;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final TextView tvContent;

    /**
     * Every argument has already been checked non-null by bind before this constructor runs.
     */
    private ActivityBaikesBinding(@NonNull QMUIWindowInsetLayout2 root,
                                 @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2,
                                 @NonNull QMUITopBarLayout topBar, @NonNull TextView tvContent) {
        this.root = root;
        this.bannerView = bannerView;
        this.bannerView2 = bannerView2;
        this.topBar = topBar;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityBaikesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBaikesBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed so the inflater can build layout params for the root from it,
        // even though attaching is left to the addView below.
        View root = inflater.inflate(R.layout.activity_baikes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBaikesBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value can still be read after break
        // missingId.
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

            id = R.id.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            // The field name tvContent is the camel-case form of the id tv_content.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new ActivityBaikesBinding((QMUIWindowInsetLayout2) rootView, bannerView,
                    bannerView2, topBar, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers get no compile-time reminder to handle a layout
        // that lacks one of these views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
