/*
 * Binds activity_recognition_photograph, a camera screen of eight required views under a
 * QMUIWindowInsetLayout2 root. inflate builds the tree without a parent and hands it to bind. bind
 * looks each child up by ID in field order. It either returns a binding whose public fields hold
 * them all, or throws naming the first one that is absent. Holding the binding keeps the views
 * reachable without further findViewById calls.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.xapxg.qtzyiypu.zymkdxrwfm.R;
import com.zenreria.zdzq.view.FocusView;

/**
 * Binds activity_recognition_photograph. Every view below is required, and bind throws if any is absent.
 */
public final class ActivityRecognitionPhotographBinding implements ViewBinding {
    @NonNull
    private final QMUIWindowInsetLayout2 root;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final FrameLayout cameraContainer;

    /**
     * A FocusView is created from XML through its (Context, AttributeSet) constructor and starts
     * GONE until showFocus is called.
     */
    @NonNull
    public final FocusView focusView;

    @NonNull
    public final TextView backButton;

    /**
     * The only ImageView among the controls; the other four are TextViews, so code that casts them
     * to ImageView or Button fails.
     */
    @NonNull
    public final ImageView flashButton;

    @NonNull
    public final TextView takePhotoButton;

    @NonNull
    public final TextView switchCameraButton;

    @NonNull
    public final TextView albumButton;

    /**
     * Only bind calls this constructor, and only after every lookup succeeded, so none of the
     * fields is ever null.
     */
    private ActivityRecognitionPhotographBinding(@NonNull QMUIWindowInsetLayout2 root, @NonNull FrameLayout bannerContainer, @NonNull FrameLayout cameraContainer, @NonNull FocusView focusView, @NonNull TextView backButton, @NonNull ImageView flashButton, @NonNull TextView takePhotoButton, @NonNull TextView switchCameraButton, @NonNull TextView albumButton) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.cameraContainer = cameraContainer;
        this.focusView = focusView;
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.takePhotoButton = takePhotoButton;
        this.switchCameraButton = switchCameraButton;
        this.albumButton = albumButton;
    }

    @Override
    @NonNull
    public QMUIWindowInsetLayout2 getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRecognitionPhotographBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent with attachToRoot false leaves the root unattached and without
        // parent-derived layout params; the caller adds it.
        return bind(inflater.inflate(R.layout.activity_recognition_photograph, null, false));
    }

    @NonNull
    public static ActivityRecognitionPhotographBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so a failed lookup can report which view was
        // missing.
        int id;
        // Eight lookups run in a fixed order. A layout lacking both flashButton and albumButton
        // reports flashButton, since the block is left at the first null.
        missingId: {
            id = R.id.bannerContainer;
            FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = R.id.cameraContainer;
            FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer == null) {
                break missingId;
            }

            id = R.id.focusView;
            FocusView focusView = ViewBindings.findChildViewById(rootView, id);
            if (focusView == null) {
                break missingId;
            }

            id = R.id.backButton;
            TextView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.flashButton;
            ImageView flashButton = ViewBindings.findChildViewById(rootView, id);
            if (flashButton == null) {
                break missingId;
            }

            id = R.id.takePhotoButton;
            TextView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoButton == null) {
                break missingId;
            }

            id = R.id.switchCameraButton;
            TextView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
            if (switchCameraButton == null) {
                break missingId;
            }

            id = R.id.albumButton;
            TextView albumButton = ViewBindings.findChildViewById(rootView, id);
            if (albumButton == null) {
                break missingId;
            }

            return new ActivityRecognitionPhotographBinding((QMUIWindowInsetLayout2) rootView, bannerContainer, cameraContainer, focusView, backButton, flashButton, takePhotoButton, switchCameraButton, albumButton);
        }
        // getResourceName gives the full resource name, so the message shows the ID as written in
        // the layout rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
