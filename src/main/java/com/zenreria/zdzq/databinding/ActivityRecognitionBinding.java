/*
 * Binds the views of activity_recognition. inflate creates the tree without a parent and passes it
 * to bind, which must find all four child views or throw. Callers reach the views through the
 * public final fields and the whole tree through getRoot.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

/**
 * Binds activity_recognition. Every view below is required, and bind throws if any is absent.
 */
public final class ActivityRecognitionBinding implements ViewBinding {
    /**
     * Typed as the layout's root class, so getRoot returns QMUIWindowInsetLayout2 rather than
     * plain View.
     */
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final FrameLayout bannerLayout;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final RecyclerView rvResult;

    private ActivityRecognitionBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull QMUITopBarLayout topBar, @NonNull FrameLayout bannerLayout, @NonNull ImageView ivPicture, @NonNull RecyclerView rvResult) {
        this.root = root;
        this.topBar = topBar;
        this.bannerLayout = bannerLayout;
        this.ivPicture = ivPicture;
        this.rvResult = rvResult;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_recognition, null, false));
    }

    @NonNull
    public static ActivityRecognitionBinding bind(@NonNull View rootView) {
        // Set before every lookup, so when a lookup fails it still holds that view's ID for the
        // error message.
        int id;
        // The order of lookups decides which ID is reported: if bannerLayout and rvResult are both
        // absent, the message names bannerLayout.
        missingId: {
            id = R.id.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.bannerLayout;
            FrameLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.ivPicture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.rvResult;
            RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
            if (rvResult == null) {
                break missingId;
            }

            // The unchecked cast of rootView assumes the layout's root is a
            // QMUIWindowInsetLayout2. Any other root throws ClassCastException here, after every
            // child was found.
            return new ActivityRecognitionBinding((QMUIWindowInsetLayout2) rootView, topBar, bannerLayout, ivPicture, rvResult);
        }
        // getResourceName turns the int ID into its full package:type/entry name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
