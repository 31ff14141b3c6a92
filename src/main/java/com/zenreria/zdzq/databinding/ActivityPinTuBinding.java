/*
 * Binds the views of the activity_pin_tu layout. inflate builds the view tree with no parent and
 * hands it to bind, which finds each required child by ID and stores it in a public final field.
 * The root is cast to QMUIWindowInsetLayout2, so a layout with another root type fails with
 * ClassCastException.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

/**
 * Binds activity_pin_tu. Every view below is required, and bind throws if any is absent.
 */
public final class ActivityPinTuBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final RecyclerView rvImages;

    @NonNull
    public final LinearLayout layoutContent;

    private ActivityPinTuBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull QMUITopBarLayout topBar, @NonNull RecyclerView rvImages, @NonNull LinearLayout layoutContent) {
        this.root = root;
        this.topBar = topBar;
        this.rvImages = rvImages;
        this.layoutContent = layoutContent;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityPinTuBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means the root's layout params are not resolved
        // against any container, and the caller attaches getRoot itself.
        return bind(inflater.inflate(R.layout.activity_pin_tu, null, false));
    }

    @NonNull
    public static ActivityPinTuBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the first missing view.
        int id;
        // Lookups run in field order: topBar, rvImages, layoutContent. The labelled block is left
        // at the first null, and only a full set reaches the constructor.
        missingId: {
            id = R.id.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.rvImages;
            RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
            if (rvImages == null) {
                break missingId;
            }

            id = R.id.layoutContent;
            LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            return new ActivityPinTuBinding((QMUIWindowInsetLayout2) rootView, topBar, rvImages, layoutContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
