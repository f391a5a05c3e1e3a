/*
 * Defers applying or rendering a UiState, with an int value, on the fragment until the Runnable
 * runs.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState;

public final class StateRunnable implements Runnable {
    public final int index;
    public final VideoRecordingFragment fragment;
    public final UiState uiState;
    public final int value;

    /**
     * The int value comes third and the selector last, so (fragment, state, 3, 0) applies the
     * state with value 3.
     */
    public StateRunnable(VideoRecordingFragment videoRecordingFragment, UiState uiState, int i, int i2) {
        this.index = i2;
        this.fragment = videoRecordingFragment;
        this.uiState = uiState;
        this.value = i;
    }

    @Override
    public final void run() {
        // Only index 0 calls applyUiState; every other index calls renderUiState.
        switch (this.index) {
            case 0:
                VideoRecordingFragment.applyUiState(this.fragment, this.uiState, this.value);
                return;
            default:
                VideoRecordingFragment.renderUiState(this.fragment, this.uiState, this.value);
                return;
        }
    }
}
