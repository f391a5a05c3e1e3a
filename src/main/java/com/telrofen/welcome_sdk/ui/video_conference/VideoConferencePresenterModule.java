/*
 * Keeps the video conference view and returns it from provideVideoConferenceView. That method
 * throws a NullPointerException when seed plus 5 is odd; with seed at its initial 1 the sum is 6,
 * so it returns.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

public class VideoConferencePresenterModule {

    private final VideoConferenceContract.View mView;
    // Rolling counters whose parity guards the throwing branch.
    private static int seed = 1;
    private static int state;

    public VideoConferencePresenterModule(VideoConferenceContract.View view) {
        this.mView = view;
    }

    VideoConferenceContract.View provideVideoConferenceView() {
        int i = seed + 5;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return this.mView;
    }
}
