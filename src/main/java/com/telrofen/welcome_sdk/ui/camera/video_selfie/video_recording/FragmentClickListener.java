/*
 * Turns one View click into a call to one of five static VideoRecordingFragment click handlers,
 * chosen by the index given at construction. Every such listener of the fragment can share this
 * class.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int index;
    public final VideoRecordingFragment fragment;

    public FragmentClickListener(VideoRecordingFragment videoRecordingFragment, int i) {
        this.index = i;
        this.fragment = videoRecordingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 3 map one to one; 4 and any other value, negatives included, call
        // handleOptionClick.
        switch (this.index) {
            case 0:
                VideoRecordingFragment.handleViewClick(this.fragment, view);
                return;
            case 1:
                VideoRecordingFragment.handleButtonClick(this.fragment, view);
                return;
            case 2:
                VideoRecordingFragment.handleActionClick(this.fragment, view);
                return;
            case 3:
                VideoRecordingFragment.handleControlClick(this.fragment, view);
                return;
            default:
                VideoRecordingFragment.handleOptionClick(this.fragment, view);
                return;
        }
    }
}
