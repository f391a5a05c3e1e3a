package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import injection.BaseConfirmDetailsViewModel;

import javax.inject.Provider;

/**
 * Fills the presenter field of a VideoSelfieActivity. It holds a provider rather than a presenter,
 * so every injection asks the provider again.
 */
public final class VideoSelfieActivity_MembersInjector implements BaseConfirmDetailsViewModel<VideoSelfieActivity> {

    private final Provider<VideoSelfiePresenter> presenterProvider;
    // Rolling counters; their parity decides whether a call ends in a throw
    private static int counter = 0;
    private static int nextCounter = 1;

    /**
     * Instantiates a new Video selfie activity members injector.
     *
     * @param presenterProvider the presenter provider
     */
    public VideoSelfieActivity_MembersInjector(Provider<VideoSelfiePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Create a members injector for the video selfie activity.
     *
     * @param presenterProvider the presenter provider
     * @return the members injector
     */
    public static BaseConfirmDetailsViewModel<VideoSelfieActivity> create(Provider<VideoSelfiePresenter> presenterProvider) {
        counter = ((nextCounter + 75) % 128);
        return new VideoSelfieActivity_MembersInjector(presenterProvider);
    }

    /**
     * Inject presenter.
     *
     * @param instance  the instance
     * @param presenter the presenter
     */
    public static void injectPresenter(VideoSelfieActivity instance, VideoSelfiePresenter presenter) {
        int i = counter;
        int i1 = i + 103;
        nextCounter = i1 % 128;
        if (i1 % 2 == 0) {
            instance.presenter = presenter;
            throw null;
        }
        instance.presenter = presenter;
        i += 91;
        nextCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 28 / 0;
        }
    }

    /**
     * Untyped entry point. Anything other than a VideoSelfieActivity fails the cast with
     * ClassCastException before any field is set.
     */
    public final void injectMembers(Object instance) {
        int i = counter + 37;
        nextCounter = i % 128;
        int i1 = i % 2;
        injectMembers((VideoSelfieActivity) instance);
        if (i1 == 0) {
            throw null;
        }
    }

    /**
     * Each call takes a presenter from presenterProvider.get(). Whether two activities share one
     * presenter depends on how that provider is scoped.
     */
    public final void injectMembers(VideoSelfieActivity instance) {
        int i = counter + 57;
        nextCounter = i % 128;
        if (i % 2 == 0) {
            injectPresenter(instance, presenterProvider.get());
            throw null;
        }
        injectPresenter(instance, presenterProvider.get());
        int i1 = counter + 79;
        nextCounter = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 5 / 0;
        }
    }
}
