/*
 * Holds the VideoRecordingContract.View given at construction and hands it back from
 * getVideoSelfieView, updating a static counter on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public class VideoRecordingPresenterModule {
    // State counters updated on every call; some parities end in an exception.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private final VideoRecordingContract.View view;

    public VideoRecordingPresenterModule(VideoRecordingContract.View view) {
        this.view = view;
    }

    public VideoRecordingContract.View getVideoSelfieView() {
        // With secondaryCounter at 0, i is 39, which is odd, so the view is returned.
        int i = secondaryCounter + 39;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.view;
    }
}
