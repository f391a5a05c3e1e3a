/*
 * Supplies the NameContract.View from a NamePresenterModule. get calls the static provideNameView,
 * which asks the module for its view and passes it through h_2.e. create binds a factory to one
 * module. The static callState and branchState are shared and rewritten modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.name;

import Vj.e_2;
import Vj.h_2;

public final class NamePresenterModule_ProvideNameViewFactory implements e_2 {
    // Rolling state for the parity checks below
    private static int callState = 1;
    private static int branchState;
    private final NamePresenterModule module;

    public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule namePresenterModule) {
        this.module = namePresenterModule;
    }

    public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule namePresenterModule) {
        NamePresenterModule_ProvideNameViewFactory factory = new NamePresenterModule_ProvideNameViewFactory(namePresenterModule);
        callState = (branchState + 85) % 128;
        return factory;
    }

    public static NameContract.View provideNameView(NamePresenterModule namePresenterModule) {
        // The parity is taken before the module call but checked after it, so the module is asked
        // for its view before the check.
        int state = branchState + 115;
        callState = state % 128;
        int parity = state % 2;
        NameContract.View view = h_2.e(namePresenterModule.provideNameView());
        if (parity == 0) {
            throw null;
        }
        branchState = (callState + 37) % 128;
        return view;
    }

    @Override
    public NameContract.View get() {
        // From both counters at their initial values: callState becomes 41, provideNameView sets
        // callState to 115 (odd) and branchState to 24, then state is 170 and even, so the view is
        // returned.
        callState = (branchState + 41) % 128;
        NameContract.View view = provideNameView(this.module);
        int state = callState + 55;
        branchState = state % 128;
        if (state % 2 != 0) {
            int unused = 68 / 0;
        }
        return view;
    }
}
