/*
 * Builds TutorialBackPresenter instances from two javax.inject Providers, one for the repository
 * and one for the tutorial view. The get method delegates to createPresenter, which fetches one
 * value from each provider and passes both to the static newInstance. Only newInstance calls the
 * presenter constructor. The static create and newInstance methods can also be called without a
 * factory instance. Each step advances the shared static counters modulo 128.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import provision.HelpCenterViewModel;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class TutorialBackPresenter_Factory implements HelpCenterViewModel {
    // Rolling counters; some branches throw depending on their parity.
    private static int guard = 0;
    private static int guardNext = 1;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<TutorialContract.View> viewProvider;

    public TutorialBackPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<TutorialContract.View> provider2) {
        this.mIncodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static TutorialBackPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<TutorialContract.View> provider2) {
        TutorialBackPresenter_Factory tutorialBackPresenter_Factory = new TutorialBackPresenter_Factory(provider, provider2);
        // With guard at its initial 0, i is 61, which is odd, so create returns the factory.
        int i = guard + 61;
        guardNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return tutorialBackPresenter_Factory;
    }

    public static TutorialBackPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, TutorialContract.View view) {
        TutorialBackPresenter tutorialBackPresenter = new TutorialBackPresenter(incodeWelcomeRepository, view);
        // With guardNext at its initial 1, i is 96, which is even, so the new presenter is
        // returned.
        int i = guardNext + 95;
        guard = i % 128;
        if (i % 2 != 0) {
            int i2 = 58 / 0;
        }
        return tutorialBackPresenter;
    }

    @Override
    public final Object get() {
        guard = (guardNext + 33) % 128;
        TutorialBackPresenter createPresenter = createPresenter();
        int i = guard + 9;
        guardNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return createPresenter;
    }

    public final TutorialBackPresenter createPresenter() {
        guardNext = (guard + 113) % 128;
        // Java evaluates arguments left to right, so the repository provider is queried before the
        // view provider, each once per call.
        TutorialBackPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        guard = (guardNext + 57) % 128;
        return newInstance;
    }
}
