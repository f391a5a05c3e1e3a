/*
 * Fills a SelfieActivity's dependencies from two javax.inject providers. injectMembers fetches a
 * VideoStreamingManager and passes it to the camera-level injector, then fetches a SelfiePresenter
 * and writes it into the activity's mSelfiePresenter field. create builds an injector from the
 * same two providers, and the static setter allows the presenter to be assigned without an
 * injector instance. Each provider's get is called once per injectMembers call, so whether
 * instances are shared depends on how the providers are scoped.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import injection.BaseConfirmDetailsViewModel;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

public final class SelfieActivity_MembersInjector implements BaseConfirmDetailsViewModel<SelfieActivity> {
    // Call counters; their parity keeps the guarded branches below from running.
    private static int currentState = 1;
    private static int nextState;
    private final Provider<SelfiePresenter> mSelfiePresenterProvider;
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;

    /**
     * Argument order matters: the video streaming manager provider comes first and the presenter
     * provider second, and create passes them in that same order.
     */
    public SelfieActivity_MembersInjector(Provider<VideoStreamingManager> provider, Provider<SelfiePresenter> provider2) {
        this.videoStreamingManagerProvider = provider;
        this.mSelfiePresenterProvider = provider2;
    }

    public static BaseConfirmDetailsViewModel<SelfieActivity> create(Provider<VideoStreamingManager> provider, Provider<SelfiePresenter> provider2) {
        SelfieActivity_MembersInjector selfieActivity_MembersInjector = new SelfieActivity_MembersInjector(provider, provider2);
        int i = nextState + 45;
        currentState = i % 128;
        if ((i % 2 != 0 ? 15 : (char) 14) != 14) {
            return selfieActivity_MembersInjector;
        }
        int i2 = 76 / 0;
        return selfieActivity_MembersInjector;
    }

    /**
     * Assigns the field directly, so mSelfiePresenter must be accessible from this package.
     */
    public static void injectMSelfiePresenter(SelfieActivity selfieActivity, SelfiePresenter selfiePresenter) {
        int i = currentState;
        int i2 = i + 43;
        nextState = i2 % 128;
        if ((i2 % 2 != 0 ? '3' : ':') != ':') {
            selfieActivity.mSelfiePresenter = selfiePresenter;
            throw null;
        }
        selfieActivity.mSelfiePresenter = selfiePresenter;
        int i3 = i + 55;
        nextState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 50 / 0;
        }
    }

    public final void injectMembers(SelfieActivity selfieActivity) {
        nextState = (currentState + 117) % 128;
        // Fields declared on the camera base activity are filled first, through its own injector,
        // before the selfie-specific presenter.
        CameraActivity_MembersInjector.injectVideoStreamingManager(selfieActivity, this.videoStreamingManagerProvider.get());
        injectMSelfiePresenter(selfieActivity, this.mSelfiePresenterProvider.get());
        int i2 = currentState + 63;
        nextState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 71 / 0;
        }
    }
}
