/*
 * Assigns a presenter of type TutorialFrontPresenter to a TutorialPassportActivity, taking it from
 * a javax.inject Provider. The create method builds the injector, and injectMembers gets one
 * presenter and passes it to the static injectMPresenter. That method has no parity branch and
 * always completes the assignment. The static counters are still advanced modulo 128 at each step.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import injection.BaseConfirmDetailsViewModel;

import javax.inject.Provider;

public final class TutorialPassportActivity_MembersInjector implements BaseConfirmDetailsViewModel<TutorialPassportActivity> {
    // Rolling counters; some branches throw depending on their parity.
    private static int guard;
    private static int guardNext = 1;
    private final Provider<TutorialFrontPresenter> mPresenterProvider;

    public TutorialPassportActivity_MembersInjector(Provider<TutorialFrontPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static BaseConfirmDetailsViewModel<TutorialPassportActivity> create(Provider<TutorialFrontPresenter> provider) {
        TutorialPassportActivity_MembersInjector tutorialPassportActivity_MembersInjector = new TutorialPassportActivity_MembersInjector(provider);
        guard = (guardNext + 75) % 128;
        return tutorialPassportActivity_MembersInjector;
    }

    public static void injectMPresenter(TutorialPassportActivity tutorialPassportActivity, TutorialFrontPresenter tutorialFrontPresenter) {
        // If guardNext is still its initial 1, guard becomes 42 and guardNext becomes (42 + 55) %
        // 128 = 97.
        int i = (guardNext + 41) % 128;
        guard = i;
        tutorialPassportActivity.presenter = tutorialFrontPresenter;
        guardNext = (i + 55) % 128;
    }

    public final void injectMembers(Object obj) {
        guardNext = (guard + 107) % 128;
        injectMembers((TutorialPassportActivity) obj);
        guard = (guardNext + 29) % 128;
    }

    public final void injectMembers(TutorialPassportActivity tutorialPassportActivity) {
        guardNext = (guard + 113) % 128;
        injectMPresenter(tutorialPassportActivity, this.mPresenterProvider.get());
        // This reads guard as injectMPresenter just left it, so the parity here depends on that
        // call.
        int i = guard + 109;
        guardNext = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
}
