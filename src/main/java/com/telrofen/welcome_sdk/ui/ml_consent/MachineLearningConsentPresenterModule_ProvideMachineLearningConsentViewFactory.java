/*
 * Supplies the MachineLearningConsentContract.View held by a
 * MachineLearningConsentPresenterModule. get delegates to the static
 * provideMachineLearningConsentView, which asks the module for its view and passes the result
 * through h_2.e before returning it. create binds a factory to one module, and the class keeps no
 * view of its own, so each get asks the module again. The static callState and branchState are
 * shared across instances and updated modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import Vj.e_2;
import Vj.h_2;

public final class MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory implements e_2 {
    // Rolling state for the parity checks below
    private static int callState = 1;
    private static int branchState;
    private final MachineLearningConsentPresenterModule module;

    public MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        this.module = machineLearningConsentPresenterModule;
    }

    public static MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory create(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory factory = new MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(machineLearningConsentPresenterModule);
        // From the initial branchState of 0, state is 47 and odd, so callState becomes 47 and the
        // factory is returned.
        int state = branchState + 47;
        callState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public static MachineLearningConsentContract.View provideMachineLearningConsentView(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
        // Counter updates bracket the module call: from callState 1, branchState becomes 82, then
        // callState becomes (82 + 109) % 128 = 63.
        branchState = (callState + 81) % 128;
        MachineLearningConsentContract.View view = h_2.e(machineLearningConsentPresenterModule.provideMachineLearningConsentView());
        callState = (branchState + 109) % 128;
        return view;
    }

    @Override
    public MachineLearningConsentContract.View get() {
        // With callState at its initial 1, state is 78 and even, so control falls through to the
        // second call and returns its view.
        int state = callState + 77;
        branchState = state % 128;
        if (state % 2 != 0) {
            provideMachineLearningConsentView(this.module);
            throw null;
        }
        MachineLearningConsentContract.View view = provideMachineLearningConsentView(this.module);
        branchState = (callState + 81) % 128;
        return view;
    }
}
