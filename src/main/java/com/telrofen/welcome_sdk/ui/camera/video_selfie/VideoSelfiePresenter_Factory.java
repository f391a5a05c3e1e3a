package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import factory.HelpCenterViewModel;

import javax.inject.Provider;

/**
 * Builds VideoSelfiePresenter objects from a view provider. No presenter is cached, so each get()
 * yields a new one.
 */
public final class VideoSelfiePresenter_Factory implements HelpCenterViewModel {

    private final Provider<VideoSelfieContract.View> viewProvider;
    // Rolling counters; their parity decides whether a call ends in a throw
    private static int counter = 0;
    private static int nextCounter = 1;

    /**
     * Instantiates a new Video selfie presenter factory.
     *
     * @param viewProvider the view provider
     */
    public VideoSelfiePresenter_Factory(Provider<VideoSelfieContract.View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    /**
     * Create video selfie presenter factory.
     *
     * @param viewProvider the view provider
     * @return the video selfie presenter factory
     */
    public static VideoSelfiePresenter_Factory create(Provider<VideoSelfieContract.View> viewProvider) {
        VideoSelfiePresenter_Factory factory = new VideoSelfiePresenter_Factory(viewProvider);
        int i = nextCounter + 97;
        counter = i % 128;
        if (i % 2 != 0) {
            int i1 = 64 / 0;
        }
        return factory;
    }

    /**
     * New instance video selfie presenter.
     *
     * @param view the view
     * @return the video selfie presenter
     */
    public static VideoSelfiePresenter newInstance(VideoSelfieContract.View view) {
        VideoSelfiePresenter videoSelfiePresenter = new VideoSelfiePresenter(view);
        int i = nextCounter + 29;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return videoSelfiePresenter;
    }

    /**
     * Untyped form of createPresenter, so the factory can serve where only an Object is expected.
     */
    @Override
    public final Object get() {
        nextCounter = ((counter + 45) % 128);
        VideoSelfiePresenter createPresenter = createPresenter();
        int i = counter + 43;
        nextCounter = i % 128;
        if (!(i % 2 == 0)) {
            return createPresenter;
        }
        int i2 = 30 / 0;
        return createPresenter;
    }

    public final VideoSelfiePresenter createPresenter() {
        int i = counter + 57;
        nextCounter = i % 128;
        VideoSelfiePresenter newInstance;
        if (i % 2 == 0) {
            // viewProvider.get() runs once per presenter, so each presenter gets the view the
            // provider yields at that moment.
            newInstance = newInstance(viewProvider.get());
            int i2 = 52 / 0;
        } else {
            newInstance = newInstance(viewProvider.get());
        }
        int i3 = nextCounter + 77;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 4 / 0;
        }
        return newInstance;
    }
}
