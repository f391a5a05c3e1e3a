/*
 * Builds a UserConsentPresenter from a repository and a view, each pulled from its own Provider.
 * get delegates to getPresenter, which fetches both dependencies on every call and constructs a
 * new presenter through newInstance, so no instance is kept here. Every method also updates the
 * static counters seed and state. The throwing branches, by throw null or by division by zero,
 * depend on the parity of those counters.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import Vj.e_2;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class UserConsentPresenter_Factory implements e_2 {
    // Rolling counters whose parity guards the throwing branches.
    private static int state;
    private static int seed = 1;
    private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;
    private final Provider<UserConsentContract.View> viewProvider;

    public UserConsentPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<UserConsentContract.View> provider2) {
        this.mIncodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static UserConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<UserConsentContract.View> provider2) {
        UserConsentPresenter_Factory userConsentPresenter_Factory = new UserConsentPresenter_Factory(provider, provider2);
        int i = seed + 113;
        state = i % 128;
        if (i % 2 != 0) {
            // With seed at 1 the sum is 114, which is even, so the first call returns; an odd sum
            // throws ArithmeticException.
            int trap = 25 / 0;
        }
        return userConsentPresenter_Factory;
    }

    public static UserConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, UserConsentContract.View view) {
        UserConsentPresenter userConsentPresenter = new UserConsentPresenter(incodeWelcomeRepository, view);
        int i = state + 105;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return userConsentPresenter;
    }

    @Override
    public final Object get() {
        int i = seed + 41;
        state = i % 128;
        if (i % 2 != 0) {
            getPresenter();
            throw null;
        }
        return getPresenter();
    }

    public final UserConsentPresenter getPresenter() {
        int i = seed + 49;
        state = i % 128;
        if (i % 2 != 0) {
            // Both providers are asked and a presenter is built before the throw, so their side
            // effects happen on this path too.
            newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
            throw null;
        }
        UserConsentPresenter newInstance = newInstance(this.mIncodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        seed = (state + 109) % 128;
        return newInstance;
    }
}
