/*
 * Builds GovernmentValidationPresenter objects from two providers, one for the
 * IncodeWelcomeRepository and one for the GovernmentValidationContract.View. get calls
 * createPresenter, which takes one value from each provider and hands both to the static
 * newInstance, where the constructor runs. Each successful get therefore makes a new presenter.
 * The repository and view it receives are whatever their providers return. Static counters shared
 * by all instances of this class are rewritten modulo 128 along the way.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import Vj.Factory;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class GovernmentValidationPresenter_Factory implements Factory {
    private static int state = 1;
    private static int otherState;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<GovernmentValidationContract.View> viewProvider;

    /**
     * The parameter order is repository first, then view, matching the presenter's constructor.
     * IdInfoPresenter_Factory takes the view first, so the two factories' argument lists are not
     * interchangeable.
     */
    public GovernmentValidationPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
                                                 Provider<GovernmentValidationContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    public static GovernmentValidationPresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider,
                                                               Provider<GovernmentValidationContract.View> viewProvider) {
        GovernmentValidationPresenter_Factory factory = new GovernmentValidationPresenter_Factory(repositoryProvider, viewProvider);
        int next = otherState + 93;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * This is static so code that already holds both dependencies can build a presenter without
     * going through providers.
     */
    public static GovernmentValidationPresenter newInstance(IncodeWelcomeRepository repository,
                                                            GovernmentValidationContract.View view) {
        GovernmentValidationPresenter presenter = new GovernmentValidationPresenter(repository, view);
        otherState = (state + 91) % 128;
        return presenter;
    }

    @Override
    public final Object get() {
        otherState = (state + 1) % 128;
        GovernmentValidationPresenter presenter = createPresenter();
        state = (otherState + 73) % 128;
        return presenter;
    }

    public final GovernmentValidationPresenter createPresenter() {
        otherState = (state + 41) % 128;
        // Java evaluates arguments from left to right, so the repository provider is called before
        // the view provider. That order matters only if either provider has side effects.
        GovernmentValidationPresenter presenter = newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
        state = (otherState + 77) % 128;
        return presenter;
    }
}
