/*
 * Builds IdInfoPresenter objects, taking the view first and the repository second. get calls
 * createPresenter, which pulls one view and one repository from the providers and passes them to
 * newInstance. newInstance is the single place the constructor runs, so each successful get yields
 * a new presenter. Two static counters, shared across all instances, are recomputed modulo 128 on
 * each call, so their values depend on the order of earlier calls in the process.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import Vj.Factory;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class IdInfoPresenter_Factory implements Factory {
    private static int state = 1;
    private static int otherState;
    /**
     * Both providers are queried once per createPresenter call, view first, because argument
     * evaluation runs left to right.
     */
    private final Provider<IdInfoContract.View> viewProvider;
    private final Provider<IncodeWelcomeRepository> repositoryProvider;

    public IdInfoPresenter_Factory(Provider<IdInfoContract.View> viewProvider,
                                   Provider<IncodeWelcomeRepository> repositoryProvider) {
        this.viewProvider = viewProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static IdInfoPresenter_Factory create(Provider<IdInfoContract.View> viewProvider,
                                                 Provider<IncodeWelcomeRepository> repositoryProvider) {
        IdInfoPresenter_Factory factory = new IdInfoPresenter_Factory(viewProvider, repositoryProvider);
        int next = otherState + 23;
        state = next % 128;
        if (next % 2 == 0) {
            int ignored = 21 / 0;
        }
        return factory;
    }

    /**
     * This is static so a caller holding both dependencies can build a presenter directly. It adds
     * nothing to the arguments beyond passing them to the constructor.
     */
    public static IdInfoPresenter newInstance(IdInfoContract.View view, IncodeWelcomeRepository repository) {
        IdInfoPresenter presenter = new IdInfoPresenter(view, repository);
        otherState = (state + 9) % 128;
        return presenter;
    }

    @Override
    public final Object get() {
        otherState = (state + 99) % 128;
        IdInfoPresenter presenter = createPresenter();
        int next = otherState + 67;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return presenter;
    }

    public final IdInfoPresenter createPresenter() {
        otherState = (state + 89) % 128;
        IdInfoPresenter presenter = newInstance(viewProvider.get(), repositoryProvider.get());
        int next = otherState + 89;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return presenter;
    }
}
