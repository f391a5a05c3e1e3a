package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import factory.HelpCenterViewModel;
import factory.BaseViewModel2;

/**
 * Supplies the view that VideoSelfiePresenterModule builds. The module is fixed at construction,
 * and the view is requested again on every call.
 */
public final class VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory implements HelpCenterViewModel {

    private final VideoSelfiePresenterModule module;
    // Rolling counters; their parity decides whether a call ends in a throw
    private static int counter = 1;
    private static int nextCounter = 0;

    /**
     * Instantiates a new Video selfie presenter module provide video selfie view factory.
     *
     * @param module the module
     */
    public VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(VideoSelfiePresenterModule module) {
        this.module = module;
    }

    /**
     * Create video selfie presenter module provide video selfie view factory.
     *
     * @param module the module
     * @return the video selfie presenter module provide video selfie view factory
     */
    public static VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory create(VideoSelfiePresenterModule module) {
        VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory videoSelfiePresenterModule_ProvideVideoSelfieViewFactory = new VideoSelfiePresenterModule_ProvideVideoSelfieViewFactory(module);
        int i = counter + 83;
        nextCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return videoSelfiePresenterModule_ProvideVideoSelfieViewFactory;
    }

    /**
     * Provide video selfie view video selfie contract . view.
     *
     * @param module the module
     * @return the video selfie contract . view
     */
    public static VideoSelfieContract.View provideVideoSelfieView(VideoSelfiePresenterModule module) {
        counter = (nextCounter + 25) % 128;
        // The result is passed through BaseViewModel2.checkNotNull before it is returned, so a
        // view never comes back unchecked.
        VideoSelfieContract.View checkNotNull = BaseViewModel2.checkNotNull(module.provideVideoSelfieView());
        int i2 = counter + 79;
        nextCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return checkNotNull;
    }

    /**
     * Untyped form of getView, so the factory can be used where only an Object is expected.
     */
    @Override
    public final Object get() {
        nextCounter = (counter + 29) % 128;
        VideoSelfieContract.View view = getView();
        int i = counter + 97;
        nextCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return view;
    }

    public final VideoSelfieContract.View getView() {
        nextCounter = (counter + 63) % 128;
        // Goes through the static method, so instance and static callers share one path to the
        // module.
        VideoSelfieContract.View provideVideoSelfieView = provideVideoSelfieView(module);
        int i = nextCounter + 75;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return provideVideoSelfieView;
    }
}
