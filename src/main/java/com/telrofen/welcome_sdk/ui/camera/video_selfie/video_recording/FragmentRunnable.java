/*
 * Defers one of six parameterless VideoRecordingFragment routines until the Runnable is run,
 * binding only the fragment instance. The index from the constructor selects the routine.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public final class FragmentRunnable implements Runnable {
    public final int index;
    public final VideoRecordingFragment fragment;

    public FragmentRunnable(VideoRecordingFragment videoRecordingFragment, int i) {
        this.index = i;
        this.fragment = videoRecordingFragment;
    }

    @Override
    public final void run() {
        // Indexes 0 to 4 each name one routine; 5 and any out-of-range value fall to
        // runFragmentCallback, so index 9 still runs the callback.
        switch (this.index) {
            case 0:
                VideoRecordingFragment.runFragmentTask(this.fragment);
                return;
            case 1:
                VideoRecordingFragment.runFragmentAction(this.fragment);
                return;
            case 2:
                VideoRecordingFragment.runFragmentUpdate(this.fragment);
                return;
            case 3:
                VideoRecordingFragment.runFragmentStep(this.fragment);
                return;
            case 4:
                VideoRecordingFragment.runFragmentRefresh(this.fragment);
                return;
            default:
                VideoRecordingFragment.runFragmentCallback(this.fragment);
                return;
        }
    }
}
