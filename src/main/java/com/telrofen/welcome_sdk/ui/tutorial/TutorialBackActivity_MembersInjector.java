/*
 * Assigns a presenter taken from a javax.inject Provider to the presenter field of a
 * TutorialBackActivity. The create method builds the injector. Each injectMembers call pulls one
 * presenter from the provider and hands it to the static injectMPresenter, which does the
 * assignment. The static counters guard and guardNext are shared by all instances and rewritten
 * modulo 128 on every call, and their parity decides whether a call returns.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import injection.BaseConfirmDetailsViewModel;

import javax.inject.Provider;

public final class TutorialBackActivity_MembersInjector implements BaseConfirmDetailsViewModel<TutorialBackActivity> {
    // Rolling counters; some branches throw depending on their parity.
    private static int guard = 1;
    private static int guardNext;
    /**
     * Queried once per injectMembers call on either branch; whether each call gets a new presenter
     * depends on the provider.
     */
    private final Provider<TutorialBackPresenter> mPresenterProvider;

    public TutorialBackActivity_MembersInjector(Provider<TutorialBackPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static BaseConfirmDetailsViewModel<TutorialBackActivity> create(Provider<TutorialBackPresenter> provider) {
        TutorialBackActivity_MembersInjector tutorialBackActivity_MembersInjector;
        // If guard still holds its initial 1, i is 26, which is even, so create returns the new
        // injector.
        int i = guard + 25;
        guardNext = i % 128;
        if (i % 2 != 0) {
            tutorialBackActivity_MembersInjector = new TutorialBackActivity_MembersInjector(provider);
            throw null;
        }
        tutorialBackActivity_MembersInjector = new TutorialBackActivity_MembersInjector(provider);
        return tutorialBackActivity_MembersInjector;
    }

    public static void injectMPresenter(TutorialBackActivity tutorialBackActivity, TutorialBackPresenter tutorialBackPresenter) {
        int i = guard;
        guardNext = (i + 11) % 128;
        // The field is set before the parity check, so it already holds the presenter even on the
        // branch that throws.
        tutorialBackActivity.presenter = tutorialBackPresenter;
        int i2 = i + 117;
        guardNext = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    public final void injectMembers(Object obj) {
        guardNext = (guard + 63) % 128;
        // An argument that is not a TutorialBackActivity fails this cast with ClassCastException
        // before any injection happens.
        injectMembers((TutorialBackActivity) obj);
        guard = (guardNext + 119) % 128;
    }

    public final void injectMembers(TutorialBackActivity tutorialBackActivity) {
        int i = guardNext + 17;
        guard = i % 128;
        if (i % 2 == 0) {
            injectMPresenter(tutorialBackActivity, this.mPresenterProvider.get());
            throw null;
        }
        injectMPresenter(tutorialBackActivity, this.mPresenterProvider.get());
        guard = (guardNext + 37) % 128;
    }
}
