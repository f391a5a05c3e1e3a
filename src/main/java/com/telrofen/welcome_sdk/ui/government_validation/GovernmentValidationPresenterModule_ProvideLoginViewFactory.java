/*
 * Supplies the GovernmentValidationContract.View that the module exposes. get calls createView,
 * which calls the static provideLoginView. That method calls module.provideLoginView() and passes
 * the result through Preconditions.e before returning it. The module is held for the factory's
 * whole life and asked again on every get, so whether callers share one view depends on the
 * module. Two static counters are advanced modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import Vj.Factory;
import Vj.Preconditions;

public final class GovernmentValidationPresenterModule_ProvideLoginViewFactory implements Factory {
    private static int state;
    private static int otherState = 1;
    /**
     * This module is fixed at construction and is the only source of views for this factory.
     */
    private final GovernmentValidationPresenterModule module;

    public GovernmentValidationPresenterModule_ProvideLoginViewFactory(GovernmentValidationPresenterModule module) {
        this.module = module;
    }

    public static GovernmentValidationPresenterModule_ProvideLoginViewFactory create(GovernmentValidationPresenterModule module) {
        GovernmentValidationPresenterModule_ProvideLoginViewFactory factory = new GovernmentValidationPresenterModule_ProvideLoginViewFactory(module);
        state = (otherState + 77) % 128;
        return factory;
    }

    public static GovernmentValidationContract.View provideLoginView(GovernmentValidationPresenterModule module) {
        otherState = (state + 29) % 128;
        GovernmentValidationContract.View view = Preconditions.e(module.provideLoginView());
        int next = state + 71;
        otherState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return view;
    }

    /**
     * This is the untyped Factory entry point. It yields the same view that createView returns.
     */
    @Override
    public final Object get() {
        state = (otherState + 49) % 128;
        GovernmentValidationContract.View view = createView();
        state = (otherState + 71) % 128;
        return view;
    }

    public final GovernmentValidationContract.View createView() {
        state = (otherState + 33) % 128;
        GovernmentValidationContract.View view = provideLoginView(module);
        otherState = (state + 95) % 128;
        return view;
    }
}
