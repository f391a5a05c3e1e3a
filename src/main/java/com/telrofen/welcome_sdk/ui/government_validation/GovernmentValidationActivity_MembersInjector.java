/*
 * Injects a GovernmentValidationPresenter into the presenter field of a
 * GovernmentValidationActivity. The object is built around a presenter provider, usually through
 * create. injectMembers(Object) casts its argument and hands off to the typed injectMembers. That
 * method takes one presenter from the provider on each call and passes it to the static
 * injectMPresenter, which sets the field. Two static counters are shared by every instance,
 * rewritten on each call, and kept between 0 and 127 by the modulo 128 steps.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import Uj.MembersInjector;

import javax.inject.Provider;

public final class GovernmentValidationActivity_MembersInjector implements MembersInjector<GovernmentValidationActivity> {
    private static int state = 1;
    private static int otherState;
    /**
     * The provider is asked once per typed injectMembers call, so each injection gets whatever it
     * returns at that moment.
     */
    private final Provider<GovernmentValidationPresenter> mPresenterProvider;

    public GovernmentValidationActivity_MembersInjector(Provider<GovernmentValidationPresenter> presenterProvider) {
        this.mPresenterProvider = presenterProvider;
    }

    public static MembersInjector<GovernmentValidationActivity> create(Provider<GovernmentValidationPresenter> presenterProvider) {
        GovernmentValidationActivity_MembersInjector injector = new GovernmentValidationActivity_MembersInjector(presenterProvider);
        int next = otherState + 27;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return injector;
    }

    /**
     * This is static so a caller that already holds a presenter can set the field without a
     * provider. It replaces any presenter the activity already has.
     */
    public static void injectMPresenter(GovernmentValidationActivity activity,
                                        GovernmentValidationPresenter presenter) {
        int next = otherState + 125;
        state = next % 128;
        if (next % 2 == 0) {
            activity.presenter = presenter;
            throw null;
        }
        activity.presenter = presenter;
    }

    public final void injectMembers(Object instance) {
        otherState = (state + 85) % 128;
        // The cast throws ClassCastException if instance is not a GovernmentValidationActivity,
        // and the second counter step is then not reached.
        injectMembers((GovernmentValidationActivity) instance);
        otherState = (state + 121) % 128;
    }

    public final void injectMembers(GovernmentValidationActivity activity) {
        int next = otherState + 25;
        state = next % 128;
        if (next % 2 == 0) {
            injectMPresenter(activity, mPresenterProvider.get());
            int ignored = 4 / 0;
        } else {
            injectMPresenter(activity, mPresenterProvider.get());
        }
        otherState = (state + 1) % 128;
    }
}
