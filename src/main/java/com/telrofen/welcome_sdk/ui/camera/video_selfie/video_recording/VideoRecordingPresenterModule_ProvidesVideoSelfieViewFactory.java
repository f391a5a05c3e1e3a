/*
 * Supplies the view held by a VideoRecordingPresenterModule. get calls getView, which calls
 * providesVideoSelfieView, and that asks the module for its view and passes it to ls.b_2.o before
 * returning it. Each step rewrites the shared static counters, and the parity of each sum decides
 * whether the step returns.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements ns.d_2 {
    // State counters updated on every call; some parities end in an exception.
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private final VideoRecordingPresenterModule module;

    private VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        this.module = videoRecordingPresenterModule;
    }

    public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory factory = new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(videoRecordingPresenterModule);
        // From the starting primaryCounter 1, i is 32, which is even, so the factory is returned.
        int i = primaryCounter + 31;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static VideoRecordingContract.View providesVideoSelfieView(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        int i = secondaryCounter + 27;
        primaryCounter = i % 128;
        int i2 = i % 2;
        VideoRecordingContract.View videoSelfieView = videoRecordingPresenterModule.getVideoSelfieView();
        // The module's view reaches ls.b_2.o before any parity check, so that call runs on every
        // path through this method.
        ls.b_2.o(videoSelfieView);
        if (i2 == 0) {
            throw null;
        }
        int i3 = secondaryCounter + 47;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return videoSelfieView;
    }

    @Override
    public final Object get() {
        // From primaryCounter 1, i is 118, which is even, so the else branch fetches the view.
        int i = primaryCounter + 117;
        secondaryCounter = i % 128;
        VideoRecordingContract.View providesVideoSelfieView;
        if (i % 2 != 0) {
            providesVideoSelfieView = getView();
            int i2 = 27 / 0;
        } else {
            providesVideoSelfieView = getView();
        }
        int i3 = secondaryCounter + 47;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 52 / 0;
        }
        return providesVideoSelfieView;
    }

    public final VideoRecordingContract.View getView() {
        // From secondaryCounter 0, i is 123, which is odd, so the view from
        // providesVideoSelfieView is returned.
        int i = secondaryCounter + 123;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            providesVideoSelfieView(this.module);
            throw null;
        }
        return providesVideoSelfieView(this.module);
    }
}
