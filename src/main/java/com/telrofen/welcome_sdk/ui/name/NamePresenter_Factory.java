/*
 * Builds NamePresenter instances from an IncodeWelcomeRepository and a NameContract.View. create
 * stores one provider of each, and get pulls the repository and then the view before passing them
 * to newInstance, which constructs a new NamePresenter on every call. The static callState and
 * branchState are shared across instances and updated modulo 128.
 */
package com.telrofen.welcome_sdk.ui.name;

import Vj.e_2;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class NamePresenter_Factory implements e_2 {
    // Rolling state for the parity checks below
    private static int callState = 1;
    private static int branchState;
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    private final Provider<NameContract.View> viewProvider;

    public NamePresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<NameContract.View> provider2) {
        this.repositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static NamePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<NameContract.View> provider2) {
        NamePresenter_Factory factory = new NamePresenter_Factory(provider, provider2);
        // From branchState 0, state is 31 and odd, so callState becomes 31 and the factory is
        // returned.
        int state = branchState + 31;
        callState = state % 128;
        if (state % 2 == 0) {
            int unused = 91 / 0;
        }
        return factory;
    }

    public static NamePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, NameContract.View view) {
        NamePresenter presenter = new NamePresenter(incodeWelcomeRepository, view);
        // From callState 1, state is 48 and even, so the presenter built above is returned.
        int state = callState + 47;
        branchState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return presenter;
    }

    @Override
    public NamePresenter get() {
        // From callState 1, state is 112 and even, so the providers are queried once and
        // newInstance's result is returned.
        int state = callState + 111;
        branchState = state % 128;
        if (state % 2 != 0) {
            newInstance(this.repositoryProvider.get(), this.viewProvider.get());
            throw null;
        }
        return newInstance(this.repositoryProvider.get(), this.viewProvider.get());
    }
}
