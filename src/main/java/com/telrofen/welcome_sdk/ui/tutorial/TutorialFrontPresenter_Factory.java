/*
 * Builds TutorialFrontPresenter instances from a repository provider and a view provider. The get
 * method calls createPresenter, which fetches one value from each provider and passes both to the
 * static newInstance to construct the presenter. Unlike in the other factories, create has no
 * parity branch and always returns the new factory. Every other step updates the static counters
 * modulo 128 and branches on their parity.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import provision.HelpCenterViewModel;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class TutorialFrontPresenter_Factory implements HelpCenterViewModel {
    // Rolling counters; some branches throw depending on their parity.
    private static int guard = 0;
    private static int guardNext = 1;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<TutorialContract.View> viewProvider;

    public TutorialFrontPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<TutorialContract.View> provider2) {
        this.mIncodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static TutorialFrontPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<TutorialContract.View> provider2) {
        TutorialFrontPresenter_Factory tutorialFrontPresenter_Factory = new TutorialFrontPresenter_Factory(provider, provider2);
        guardNext = (guard + 87) % 128;
        return tutorialFrontPresenter_Factory;
    }

    public static TutorialFrontPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, TutorialContract.View view) {
        TutorialFrontPresenter tutorialFrontPresenter = new TutorialFrontPresenter(incodeWelcomeRepository, view);
        // With guardNext at its initial 1, i is 34, which is even, so the presenter is returned.
        int i = guardNext + 33;
        guard = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return tutorialFrontPresenter;
    }

    @Override
    public final Object get() {
        // With guard at its initial 0, i is 73, which is odd, so the plain branch runs;
        // createPresenter is called on both branches, so both providers are queried in either
        // case.
        int i = guard + 73;
        guardNext = i % 128;
        TutorialFrontPresenter createPresenter;
        if (i % 2 == 0) {
            createPresenter = createPresenter();
            int i2 = 40 / 0;
        } else {
            createPresenter = createPresenter();
        }
        guard = (guardNext + 93) % 128;
        return createPresenter;
    }

    public final TutorialFrontPresenter createPresenter() {
        guard = (guardNext + 23) % 128;
        // The repository provider is queried first, then the view provider, following Java's
        // left-to-right argument order.
        TutorialFrontPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        guard = (guardNext + 77) % 128;
        return newInstance;
    }
}
