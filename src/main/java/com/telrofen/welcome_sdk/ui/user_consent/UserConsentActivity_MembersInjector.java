/*
 * Injects a presenter taken from a Provider into a UserConsentActivity's presenter field.
 * injectMembers pulls one presenter per call and passes it to injectPresenter, which does the
 * write. Every method also rewrites the shared static counters seed and state, and some end in
 * throw null when a counter sum has a given parity, so the result of a call depends on the order
 * of earlier calls.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import Uj.b_2;

import javax.inject.Provider;

public final class UserConsentActivity_MembersInjector implements b_2<UserConsentActivity> {
    // Rolling counters whose parity guards the throwing branches.
    private static int seed = 1;
    private static int state;
    private final Provider<UserConsentPresenter> presenterProvider;

    public UserConsentActivity_MembersInjector(Provider<UserConsentPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static b_2<UserConsentActivity> create(Provider<UserConsentPresenter> provider) {
        UserConsentActivity_MembersInjector userConsentActivity_MembersInjector = new UserConsentActivity_MembersInjector(provider);
        // With state at its initial 0, i is 119, which is odd, so the first call returns the
        // injector. An even sum throws a NullPointerException after the injector has been built.
        int i = state + 119;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return userConsentActivity_MembersInjector;
    }

    public static void injectPresenter(UserConsentActivity userConsentActivity, UserConsentPresenter userConsentPresenter) {
        int i = state = (seed + 9) % 128;
        // The field is written before the parity check, so the presenter is injected even when the
        // method then throws.
        userConsentActivity.presenter = userConsentPresenter;
        int j = i + 85;
        seed = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
    }

    public final void injectMembers(Object obj) {
        seed = (state + 73) % 128;
        injectMembers((UserConsentActivity) obj);
        state = (seed + 13) % 128;
    }

    public final void injectMembers(UserConsentActivity userConsentActivity) {
        int i = seed + 19;
        state = i % 128;
        if (i % 2 != 0) {
            // The provider is asked and the presenter injected before the throw, so both happen on
            // this path too.
            injectPresenter(userConsentActivity, this.presenterProvider.get());
            throw null;
        }
        injectPresenter(userConsentActivity, this.presenterProvider.get());
        seed = (state + 105) % 128;
    }
}
