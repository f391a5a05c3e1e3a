/*
 * Supplies the consent view by calling UserConsentPresenterModule.provideUserConsentView and
 * passing the result through h_2.e. get calls getView, which calls the static
 * provideUserConsentView with the stored module. Each step also updates the static counters seed
 * and state and may throw on their parity.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import Vj.e_2;
import Vj.h_2;

public final class UserConsentPresenterModule_ProvideUserConsentViewFactory implements e_2 {
    // Rolling counters whose parity guards the throwing branches.
    private static int state;
    private static int seed = 1;
    private final UserConsentPresenterModule module;

    public UserConsentPresenterModule_ProvideUserConsentViewFactory(UserConsentPresenterModule userConsentPresenterModule) {
        this.module = userConsentPresenterModule;
    }

    public static UserConsentPresenterModule_ProvideUserConsentViewFactory create(UserConsentPresenterModule userConsentPresenterModule) {
        UserConsentPresenterModule_ProvideUserConsentViewFactory userConsentPresenterModule_ProvideUserConsentViewFactory = new UserConsentPresenterModule_ProvideUserConsentViewFactory(userConsentPresenterModule);
        int i = seed + 35;
        state = i % 128;
        if (i % 2 != 0) {
            // An odd sum divides by zero and throws ArithmeticException after the factory is
            // built. With seed at its initial 1 the sum is 36, which is even, so the first call
            // returns.
            int trap = 9 / 0;
        }
        return userConsentPresenterModule_ProvideUserConsentViewFactory;
    }

    public static UserConsentContract.View provideUserConsentView(UserConsentPresenterModule userConsentPresenterModule) {
        int i = state + 11;
        seed = i % 128;
        // Parity is taken before the module is called, so the module's own check and counter
        // update run even when this method then throws.
        int parity = i % 2;
        UserConsentContract.View provideUserConsentView = h_2.e(userConsentPresenterModule.provideUserConsentView());
        if (parity == 0) {
            throw null;
        }
        return provideUserConsentView;
    }

    @Override
    public final Object get() {
        int i = state + 51;
        seed = i % 128;
        if (i % 2 == 0) {
            getView();
            throw null;
        }
        UserConsentContract.View view = getView();
        int j = seed + 41;
        state = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return view;
    }

    public final UserConsentContract.View getView() {
        state = (seed + 123) % 128;
        UserConsentContract.View provideUserConsentView = provideUserConsentView(this.module);
        state = (seed + 125) % 128;
        return provideUserConsentView;
    }
}
