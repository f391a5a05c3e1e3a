/*
 * Injects a presenter into a MachineLearningConsentActivity. create wraps a presenter provider in
 * a new injector, and injectMembers takes one presenter from that provider on each call and passes
 * it to injectPresenter, which writes it to the activity's presenter field. The static counters
 * callState and branchState are shared by every instance and rewritten on each call, each new
 * value taken modulo 128 from the other, so both stay in 0..127.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import Uj.b_2;

import javax.inject.Provider;

public final class MachineLearningConsentActivity_MembersInjector implements b_2<MachineLearningConsentActivity> {
    // Rolling state for the parity checks below
    private static int callState = 1;
    private static int branchState;
    private final Provider<MachineLearningConsentPresenter> presenterProvider;

    public MachineLearningConsentActivity_MembersInjector(Provider<MachineLearningConsentPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static b_2<MachineLearningConsentActivity> create(Provider<MachineLearningConsentPresenter> provider) {
        MachineLearningConsentActivity_MembersInjector injector = new MachineLearningConsentActivity_MembersInjector(provider);
        // With branchState at its initial 0, state is 79, callState becomes 79, and the odd value
        // skips the branch below.
        int state = branchState + 79;
        callState = state % 128;
        if (state % 2 == 0) {
            int unused = 18 / 0;
        }
        return injector;
    }

    public static void injectPresenter(MachineLearningConsentActivity machineLearningConsentActivity, MachineLearningConsentPresenter presenter) {
        int state = callState;
        branchState = (state + 111) % 128;
        // The activity's field is written before the second counter update runs.
        machineLearningConsentActivity.presenter = presenter;
        int next = state + 115;
        branchState = next % 128;
        if (next % 2 != 0) {
            int unused = 79 / 0;
        }
    }

    @Override
    public void injectMembers(MachineLearningConsentActivity machineLearningConsentActivity) {
        // A new presenter is fetched from the provider on each call; with callState at its initial
        // 1, state is 92 and even, so control reaches the final injectPresenter.
        int state = callState + 91;
        branchState = state % 128;
        if (state % 2 != 0) {
            injectPresenter(machineLearningConsentActivity, this.presenterProvider.get());
            throw null;
        }
        injectPresenter(machineLearningConsentActivity, this.presenterProvider.get());
    }
}
