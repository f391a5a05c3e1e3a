/*
 * Builds MachineLearningConsentPresenter instances from an IncodeWelcomeRepository and a
 * MachineLearningConsentContract.View. create stores the two providers, and get fetches one
 * repository and one view from them, repository first, then passes both to newInstance, which
 * calls the presenter constructor. Each get therefore yields a new presenter. The static callState
 * and branchState are shared by all instances and updated modulo 128.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import Vj.e_2;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class MachineLearningConsentPresenter_Factory implements e_2 {
    // Rolling state for the parity checks below
    private static int callState = 1;
    private static int branchState;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<MachineLearningConsentContract.View> viewProvider;

    public MachineLearningConsentPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<MachineLearningConsentContract.View> provider2) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static MachineLearningConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<MachineLearningConsentContract.View> provider2) {
        MachineLearningConsentPresenter_Factory factory = new MachineLearningConsentPresenter_Factory(provider, provider2);
        // create only records a counter value here; from branchState 0, callState becomes 31.
        callState = (branchState + 31) % 128;
        return factory;
    }

    public static MachineLearningConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, MachineLearningConsentContract.View view) {
        MachineLearningConsentPresenter presenter = new MachineLearningConsentPresenter(incodeWelcomeRepository, view);
        callState = (branchState + 27) % 128;
        return presenter;
    }

    @Override
    public MachineLearningConsentPresenter get() {
        // From callState 1, branchState becomes 8; newInstance then sets callState to 35, and
        // state below is 8 + 103 = 111, which is odd, so the new presenter is returned.
        branchState = (callState + 7) % 128;
        MachineLearningConsentPresenter presenter = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int state = branchState + 103;
        callState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return presenter;
    }
}
