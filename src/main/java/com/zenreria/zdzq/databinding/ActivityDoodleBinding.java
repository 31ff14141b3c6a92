/*
 * View binding for the doodle layout. inflate builds the tree without a parent and hands it to
 * bind, which looks up sixteen views by id in field order and builds the binding only when all are
 * found. The root is cast to QMUIWindowInsetLayout2, so the layout's top element must be that
 * class. Screens reach the ad frames, brush and eraser size controls, pen color view, tool buttons
 * and doodle container through the public fields, already typed.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;

/**
 * Binds activity_doodle. Every view below is required, and bind throws if any is absent.
 */
public final class ActivityDoodleBinding implements ViewBinding {
    /**
     * Top view of the layout, handed out by getRoot for setContentView.
     */
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    /**
     * Two ad frames; this class only holds them and puts nothing in them.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final FrameLayout adLayout;

    /**
     * Brush size row, SeekBar and label. Each is typed as declared, so a layout that uses another
     * class under the id fails bind with a ClassCastException.
     */
    @NonNull
    public final LinearLayout brushSizeLayout;

    @NonNull
    public final SeekBar brushSizeSeekBar;

    @NonNull
    public final TextView brushSizeText;

    @NonNull
    public final FrameLayout doodleContainer;

    /**
     * Eraser size controls, with the same three view types as the brush ones.
     */
    @NonNull
    public final LinearLayout eraserSizeLayout;

    @NonNull
    public final SeekBar eraserSizeSeekBar;

    @NonNull
    public final TextView eraserSizeText;

    /**
     * Typed only as View, so any view class under this id is accepted.
     */
    @NonNull
    public final View penColorView;

    /**
     * First of five tool buttons, all QMUIAlphaImageButton.
     */
    @NonNull
    public final QMUIAlphaImageButton qibBack;

    @NonNull
    public final QMUIAlphaImageButton qibBrush;

    @NonNull
    public final QMUIAlphaImageButton qibEraser;

    @NonNull
    public final QMUIAlphaImageButton qibModel;

    @NonNull
    public final QMUIAlphaImageButton qibSave;

    @NonNull
    public final LinearLayout toolsLayout;

    /**
     * Private: instances come only from bind once every view is found, so no field is ever null.
     */
    private ActivityDoodleBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull FrameLayout adContainer, @NonNull FrameLayout adLayout, @NonNull LinearLayout brushSizeLayout, @NonNull SeekBar brushSizeSeekBar, @NonNull TextView brushSizeText, @NonNull FrameLayout doodleContainer, @NonNull LinearLayout eraserSizeLayout, @NonNull SeekBar eraserSizeSeekBar, @NonNull TextView eraserSizeText, @NonNull View penColorView, @NonNull QMUIAlphaImageButton qibBack, @NonNull QMUIAlphaImageButton qibBrush, @NonNull QMUIAlphaImageButton qibEraser, @NonNull QMUIAlphaImageButton qibModel, @NonNull QMUIAlphaImageButton qibSave, @NonNull LinearLayout toolsLayout) {
        this.root = root;
        this.adContainer = adContainer;
        this.adLayout = adLayout;
        this.brushSizeLayout = brushSizeLayout;
        this.brushSizeSeekBar = brushSizeSeekBar;
        this.brushSizeText = brushSizeText;
        this.doodleContainer = doodleContainer;
        this.eraserSizeLayout = eraserSizeLayout;
        this.eraserSizeSeekBar = eraserSizeSeekBar;
        this.eraserSizeText = eraserSizeText;
        this.penColorView = penColorView;
        this.qibBack = qibBack;
        this.qibBrush = qibBrush;
        this.qibEraser = qibEraser;
        this.qibModel = qibModel;
        this.qibSave = qibSave;
        this.toolsLayout = toolsLayout;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityDoodleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, layout_ attributes on the root are not turned into LayoutParams; the
        // view gets its params when the caller adds it, e.g. through setContentView.
        return bind(inflater.inflate(R.layout.activity_doodle, null, false));
    }

    @NonNull
    public static ActivityDoodleBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the first missing view.
        int id;
        // Any break jumps past the return to the error below; reaching the return means all
        // sixteen were found.
        missingId: {
            id = R.id.adContainer;
            // findChildViewById searches below rootView, so a view may sit at any depth under the
            // root but not be the root itself.
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.adLayout;
            FrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            id = R.id.brushSizeLayout;
            LinearLayout brushSizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (brushSizeLayout == null) {
                break missingId;
            }

            // Order matters for the message: if both brushSizeSeekBar and qibSave are missing,
            // only brushSizeSeekBar is named.
            id = R.id.brushSizeSeekBar;
            SeekBar brushSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (brushSizeSeekBar == null) {
                break missingId;
            }

            id = R.id.brushSizeText;
            TextView brushSizeText = ViewBindings.findChildViewById(rootView, id);
            if (brushSizeText == null) {
                break missingId;
            }

            id = R.id.doodleContainer;
            FrameLayout doodleContainer = ViewBindings.findChildViewById(rootView, id);
            if (doodleContainer == null) {
                break missingId;
            }

            id = R.id.eraserSizeLayout;
            LinearLayout eraserSizeLayout = ViewBindings.findChildViewById(rootView, id);
            if (eraserSizeLayout == null) {
                break missingId;
            }

            id = R.id.eraserSizeSeekBar;
            SeekBar eraserSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (eraserSizeSeekBar == null) {
                break missingId;
            }

            id = R.id.eraserSizeText;
            TextView eraserSizeText = ViewBindings.findChildViewById(rootView, id);
            if (eraserSizeText == null) {
                break missingId;
            }

            id = R.id.penColorView;
            // A plain View lookup can fail only on absence, never on type.
            View penColorView = ViewBindings.findChildViewById(rootView, id);
            if (penColorView == null) {
                break missingId;
            }

            id = R.id.qibBack;
            QMUIAlphaImageButton qibBack = ViewBindings.findChildViewById(rootView, id);
            if (qibBack == null) {
                break missingId;
            }

            id = R.id.qibBrush;
            QMUIAlphaImageButton qibBrush = ViewBindings.findChildViewById(rootView, id);
            if (qibBrush == null) {
                break missingId;
            }

            id = R.id.qibEraser;
            QMUIAlphaImageButton qibEraser = ViewBindings.findChildViewById(rootView, id);
            if (qibEraser == null) {
                break missingId;
            }

            id = R.id.qibModel;
            QMUIAlphaImageButton qibModel = ViewBindings.findChildViewById(rootView, id);
            if (qibModel == null) {
                break missingId;
            }

            id = R.id.qibSave;
            QMUIAlphaImageButton qibSave = ViewBindings.findChildViewById(rootView, id);
            if (qibSave == null) {
                break missingId;
            }

            id = R.id.toolsLayout;
            LinearLayout toolsLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolsLayout == null) {
                break missingId;
            }

            // A top element of another class throws ClassCastException here, not the missing-view
            // error.
            return new ActivityDoodleBinding((QMUIWindowInsetLayout2) rootView, adContainer, adLayout, brushSizeLayout, brushSizeSeekBar, brushSizeText, doodleContainer, eraserSizeLayout, eraserSizeSeekBar, eraserSizeText, penColorView, qibBack, qibBrush, qibEraser, qibModel, qibSave, toolsLayout);
        }
        // getResourceName gives the package:type/entry form, e.g. a missing toolsLayout yields a
        // name ending in id/toolsLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
