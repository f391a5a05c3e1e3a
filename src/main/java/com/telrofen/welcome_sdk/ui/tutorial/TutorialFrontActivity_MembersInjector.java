/*
 * Assigns a TutorialFrontPresenter taken from a javax.inject Provider to the presenter field of a
 * TutorialFrontActivity. The create method builds the injector. The typed injectMembers gets one
 * presenter and passes it to the static injectMPresenter, and the Object overload casts and
 * forwards to it. Shared static counters, changed modulo 128 on each call, decide through their
 * parity whether a call completes.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import injection.BaseConfirmDetailsViewModel;

import javax.inject.Provider;

public final class TutorialFrontActivity_MembersInjector implements BaseConfirmDetailsViewModel<TutorialFrontActivity> {
    // Rolling counters; some branches throw depending on their parity.
    private static int guard = 1;
    private static int guardNext;
    private final Provider<TutorialFrontPresenter> mPresenterProvider;

    public TutorialFrontActivity_MembersInjector(Provider<TutorialFrontPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static BaseConfirmDetailsViewModel<TutorialFrontActivity> create(Provider<TutorialFrontPresenter> provider) {
        TutorialFrontActivity_MembersInjector tutorialFrontActivity_MembersInjector = new TutorialFrontActivity_MembersInjector(provider);
        // If guard is still its initial 1, i is 64, which is even, so the injector is returned.
        int i = guard + 63;
        guardNext = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return tutorialFrontActivity_MembersInjector;
    }

    public static void injectMPresenter(TutorialFrontActivity tutorialFrontActivity, TutorialFrontPresenter tutorialFrontPresenter) {
        // If guardNext is still its initial 0, i is 49, which is odd: the assignment runs, and
        // guardNext becomes (49 + 115) % 128 = 36.
        int i = guardNext + 49;
        int i2 = i % 128;
        guard = i2;
        if (i % 2 == 0) {
            tutorialFrontActivity.presenter = tutorialFrontPresenter;
            throw null;
        }
        tutorialFrontActivity.presenter = tutorialFrontPresenter;
        guardNext = (i2 + 115) % 128;
    }

    public final void injectMembers(Object obj) {
        guardNext = (guard + 101) % 128;
        injectMembers((TutorialFrontActivity) obj);
        guardNext = (guard + 11) % 128;
    }

    public final void injectMembers(TutorialFrontActivity tutorialFrontActivity) {
        guardNext = (guard + 37) % 128;
        // The provider is asked exactly once, and the presenter is stored before the parity check
        // below, so it is set even when that branch throws.
        injectMPresenter(tutorialFrontActivity, this.mPresenterProvider.get());
        int i = guardNext + 13;
        guard = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
