/*
 * Binds activity_zhuan_pan, which holds a WheelView under a top bar with two QMUIAlphaTextView
 * buttons. inflate creates the view tree with no parent. bind finds each required child by ID and
 * throws NullPointerException if one is missing, so every public field of a returned binding is
 * non-null.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;
import com.zenreria.zdzq.view.WheelView;

/**
 * Binds activity_zhuan_pan. Every view below is required, and bind throws if any is absent.
 */
public final class ActivityZhuanPanBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    @NonNull
    public final QMUIAlphaTextView editButton;

    @NonNull
    public final QMUIAlphaTextView startButton;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * WheelView is built from XML through its (Context, AttributeSet?) constructor and draws only
     * the pointer until setData gives it items.
     */
    @NonNull
    public final WheelView wheelView;

    private ActivityZhuanPanBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull QMUIAlphaTextView editButton, @NonNull QMUIAlphaTextView startButton, @NonNull QMUITopBarLayout topBar, @NonNull WheelView wheelView) {
        this.root = root;
        this.editButton = editButton;
        this.startButton = startButton;
        this.topBar = topBar;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityZhuanPanBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_zhuan_pan, null, false));
    }

    @NonNull
    public static ActivityZhuanPanBinding bind(@NonNull View rootView) {
        // After a break this still holds the ID that failed, which the error message names.
        int id;
        // Lookups go editButton, startButton, topBar, wheelView. The first null leaves the block,
        // so later views are not searched.
        missingId: {
            id = R.id.editButton;
            QMUIAlphaTextView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = R.id.startButton;
            QMUIAlphaTextView startButton = ViewBindings.findChildViewById(rootView, id);
            if (startButton == null) {
                break missingId;
            }

            id = R.id.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.wheelView;
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a QMUIWindowInsetLayout2; with another
            // root this throws ClassCastException.
            return new ActivityZhuanPanBinding((QMUIWindowInsetLayout2) rootView, editButton, startButton, topBar, wheelView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix plus the resource name, ending for example in
        // id/wheelView.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
