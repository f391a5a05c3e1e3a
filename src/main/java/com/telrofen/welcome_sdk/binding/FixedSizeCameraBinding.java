/*
 * Inflates the fixed-size camera screen and holds typed references to its close button, preview
 * container, document overlay image and top-level frame. inflate looks up each required child by
 * id in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. It builds the binding only when all three children are found, so a returned instance has
 * every field set. getRoot hands back the inflated frame for the caller to attach.
 */
package com.telrofen.welcome_sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.telrofen.welcome_sdk.R;

import ja.ViewBinding;
import to.ViewBindings;

public final class FixedSizeCameraBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    private final ImageView btnClose;

    @NonNull
    private final FrameLayout cameraPreview;

    @NonNull
    private final ImageView ivDocumentOverlay;

    /**
     * Holds the same object as rootView, because inflate casts the inflated root once and passes
     * it for both parameters.
     */
    @NonNull
    private final FrameLayout root;

    private FixedSizeCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
            @NonNull FrameLayout cameraPreview, @NonNull ImageView ivDocumentOverlay,
            @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cameraPreview = cameraPreview;
        this.ivDocumentOverlay = ivDocumentOverlay;
        this.root = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FixedSizeCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the view is attached nowhere and
        // layout_ attributes on the root element are ignored; the caller must attach getRoot()
        // itself.
        View rootView = inflater.inflate(R.layout.onboard_sdk_activity_fixed_size_camera, null, false);
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.btnClose;
            ImageView btnClose = (ImageView) ViewBindings.x(id, rootView);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.camera_preview;
            FrameLayout cameraPreview = (FrameLayout) ViewBindings.x(id, rootView);
            if (cameraPreview == null) {
                break missingId;
            }

            id = R.id.ivDocumentOverlay;
            ImageView ivDocumentOverlay = (ImageView) ViewBindings.x(id, rootView);
            if (ivDocumentOverlay == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a FrameLayout; any other type fails
            // here with ClassCastException instead of reaching the missing-view path.
            FrameLayout root = (FrameLayout) rootView;

            return new FixedSizeCameraBinding((FrameLayout) rootView, btnClose, cameraPreview,
                    ivDocumentOverlay, root);
        }
        // Reached only through a break, so id still holds the failed lookup's id; getResourceName
        // turns the bare integer into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
