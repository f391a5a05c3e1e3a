/*
 * Sets the presenter field of a VideoRecordingFragment from the source passed to create.
 * injectMembers takes a presenter from that source's get and hands it to injectPresenter, which
 * does the assignment. The static counters are rewritten on each call, and their parity decides
 * whether the call returns.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public final class VideoRecordingFragment_MembersInjector implements ms.b_2 {
    // State counters updated on every call; some parities end in an exception.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    private final ns.i_2 presenterProvider;

    private VideoRecordingFragment_MembersInjector(ns.i_2 presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * The counter is written after construction; with secondaryCounter at 0 it stores 101.
     */
    public static ms.b_2 create(ns.i_2 presenterProvider) {
        VideoRecordingFragment_MembersInjector videoRecordingFragment_MembersInjector = new VideoRecordingFragment_MembersInjector(presenterProvider);
        primaryCounter = (secondaryCounter + 101) % 128;
        return videoRecordingFragment_MembersInjector;
    }

    public static void injectPresenter(VideoRecordingFragment videoRecordingFragment, VideoRecordingPresenter videoRecordingPresenter) {
        // Starting from secondaryCounter 0, i is 3, which is odd, so only the plain assignment
        // runs.
        int i = secondaryCounter + 3;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            videoRecordingFragment.presenter = videoRecordingPresenter;
            int i2 = 69 / 0;
            return;
        }
        videoRecordingFragment.presenter = videoRecordingPresenter;
    }

    public final void injectMembers(Object obj) {
        int i = secondaryCounter + 47;
        primaryCounter = i % 128;
        int i2 = i % 2;
        injectMembers((VideoRecordingFragment) obj);
        if (i2 == 0) {
            int i3 = 19 / 0;
        }
        int i3 = secondaryCounter + 17;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * The presenter is fetched from the source on every call, so each injected fragment gets
     * whatever that source returns at that moment.
     */
    public final void injectMembers(VideoRecordingFragment videoRecordingFragment) {
        secondaryCounter = (primaryCounter + 19) % 128;
        injectPresenter(videoRecordingFragment, (VideoRecordingPresenter) this.presenterProvider.get());
        int i = primaryCounter + 5;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
