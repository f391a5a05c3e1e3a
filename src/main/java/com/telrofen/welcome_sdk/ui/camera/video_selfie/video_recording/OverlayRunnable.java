/*
 * Binds an OverlayWithHoleImageView, a Runnable and the fragment, so that running this object
 * calls one of three static overlay routines of VideoRecordingFragment.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;

public final class OverlayRunnable implements Runnable {
    public final int index;
    public final OverlayWithHoleImageView overlayView;
    public final Runnable runnable;
    public final VideoRecordingFragment fragment;

    /**
     * The index comes last, after the three values that pass unchanged to whichever routine it
     * selects.
     */
    public OverlayRunnable(OverlayWithHoleImageView overlayWithHoleImageView, Runnable runnable, VideoRecordingFragment videoRecordingFragment, int i) {
        this.index = i;
        this.overlayView = overlayWithHoleImageView;
        this.runnable = runnable;
        this.fragment = videoRecordingFragment;
    }

    @Override
    public final void run() {
        // Index 0 runs runOverlayTask and 1 runs runOverlayAction; 2 or any other value runs
        // runOverlayCallback.
        switch (this.index) {
            case 0:
                VideoRecordingFragment.runOverlayTask(this.overlayView, this.runnable, this.fragment);
                return;
            case 1:
                VideoRecordingFragment.runOverlayAction(this.overlayView, this.runnable, this.fragment);
                return;
            default:
                VideoRecordingFragment.runOverlayCallback(this.overlayView, this.runnable, this.fragment);
                return;
        }
    }
}
