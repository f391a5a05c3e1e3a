/*
 * Builds a VideoConferencePresenter from a repository and a view pulled from two Providers. get
 * calls getPresenter, which fetches both dependencies on each call and constructs a fresh
 * presenter through newInstance, so nothing is kept between calls. All methods update the static
 * counters seed and state. create and get have no throwing branch, while newInstance and
 * getPresenter throw on the parity of a counter sum.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import Vj.e_2;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class VideoConferencePresenter_Factory implements e_2 {
    // Rolling counters whose parity guards the throwing branches.
    private static int seed = 1;
    private static int state;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<VideoConferenceContract.View> viewProvider;

    public VideoConferencePresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<VideoConferenceContract.View> provider2) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static VideoConferencePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<VideoConferenceContract.View> provider2) {
        VideoConferencePresenter_Factory videoConferencePresenter_Factory = new VideoConferencePresenter_Factory(provider, provider2);
        state = (seed + 53) % 128;
        return videoConferencePresenter_Factory;
    }

    public static VideoConferencePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, VideoConferenceContract.View view) {
        VideoConferencePresenter videoConferencePresenter = new VideoConferencePresenter(incodeWelcomeRepository, view);
        int i = seed + 61;
        state = i % 128;
        if (i % 2 != 0) {
            // With seed still at its initial 1 the sum is 62, which is even, so the presenter is
            // returned. An odd sum throws ArithmeticException after the presenter is constructed.
            int trap = 24 / 0;
        }
        return videoConferencePresenter;
    }

    @Override
    public final Object get() {
        seed = (state + 87) % 128;
        VideoConferencePresenter presenter = getPresenter();
        state = (seed + 9) % 128;
        return presenter;
    }

    public final VideoConferencePresenter getPresenter() {
        int i = seed + 47;
        state = i % 128;
        VideoConferencePresenter newInstance;
        if (i % 2 != 0) {
            newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            // Both providers are queried and newInstance runs, including its own parity check,
            // before this division throws.
            int trap = 94 / 0;
        } else {
            newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        }
        int j = seed + 49;
        state = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return newInstance;
    }
}
