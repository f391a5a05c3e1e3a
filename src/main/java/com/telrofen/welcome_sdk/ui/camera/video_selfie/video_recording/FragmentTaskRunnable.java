/*
 * Carries a view binding, the fragment and a follow-up Runnable into one of three static
 * VideoRecordingFragment routines, chosen by an index, and invokes it on run().
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.binding.VideoRecordingBinding;

public final class FragmentTaskRunnable implements Runnable {
    public final int index;
    public final VideoRecordingBinding binding;
    public final VideoRecordingFragment fragment;
    public final Runnable runnable;

    /**
     * This constructor always selects index 0, runBindingTask; the four-argument constructor is
     * needed to reach runBindingAction or runBindingCallback.
     */
    public FragmentTaskRunnable(VideoRecordingBinding videoRecordingBinding, VideoRecordingFragment videoRecordingFragment, Runnable runnable) {
        this.index = 0;
        this.binding = videoRecordingBinding;
        this.fragment = videoRecordingFragment;
        this.runnable = runnable;
    }

    public FragmentTaskRunnable(VideoRecordingFragment videoRecordingFragment, Runnable runnable, VideoRecordingBinding videoRecordingBinding, int i) {
        this.index = i;
        this.fragment = videoRecordingFragment;
        this.runnable = runnable;
        this.binding = videoRecordingBinding;
    }

    @Override
    public final void run() {
        // Index 1 picks runBindingAction, and every value other than 0 and 1 picks
        // runBindingCallback. All three routines receive the binding, the fragment and the
        // runnable in that order.
        switch (this.index) {
            case 0:
                VideoRecordingFragment.runBindingTask(this.binding, this.fragment, this.runnable);
                return;
            case 1:
                VideoRecordingFragment.runBindingAction(this.binding, this.fragment, this.runnable);
                return;
            default:
                VideoRecordingFragment.runBindingCallback(this.binding, this.fragment, this.runnable);
                return;
        }
    }
}
