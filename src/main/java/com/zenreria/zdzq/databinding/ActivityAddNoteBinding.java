/*
 * Holds typed references to the views of the activity_add_note layout: two EditTexts, two
 * TextViews, a top bar and a save button under a QMUIWindowInsetLayout2 root. The inflate
 * overloads build the view tree and pass it to bind, which looks up each child by id in a fixed
 * order and only then calls the private constructor. A missing child stops the lookups at that id
 * and ends in a NullPointerException naming it, so a binding object exists only when all six views
 * were found.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

public final class ActivityAddNoteBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    @NonNull
    public final EditText et1;

    @NonNull
    public final EditText et2;

    @NonNull
    public final QMUITopBarLayout topBar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final QMUIAlphaTextView tvSave;

    /**
     * Private, so instances come only from bind, after every view has been checked for null.
     */
    private ActivityAddNoteBinding(@NonNull QMUIWindowInsetLayout2 root,
                                  @NonNull EditText et1, @NonNull EditText et2,
                                  @NonNull QMUITopBarLayout topBar, @NonNull TextView tv1,
                                  @NonNull TextView tv2, @NonNull QMUIAlphaTextView tvSave) {
        this.root = root;
        this.et1 = et1;
        this.et2 = et2;
        this.topBar = topBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards keeps the returned
        // view the layout root rather than the parent; parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_add_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddNoteBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.et1;
            EditText et1 = ViewBindings.findChildViewById(rootView, id);
            if (et1 == null) {
                break missingId;
            }

            id = R.id.et2;
            EditText et2 = ViewBindings.findChildViewById(rootView, id);
            if (et2 == null) {
                break missingId;
            }

            id = R.id.topBar;
            QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_save;
            QMUIAlphaTextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a QMUIWindowInsetLayout2; any other
            // root type fails here with a ClassCastException.
            return new ActivityAddNoteBinding((QMUIWindowInsetLayout2) rootView, et1, et2, topBar,
                    tv1, tv2, tvSave);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
