/*
 * Keeps the consent screen's view and returns it from provideUserConsentView. That method throws a
 * NullPointerException instead whenever state plus 95 is even; with state at 0 the sum is 95, so
 * it returns.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

public class UserConsentPresenterModule {

    // Rolling counters whose parity guards the throwing branch.
    private static int state;
    private static int seed = 1;
    private final UserConsentContract.View mView;

    public UserConsentPresenterModule(UserConsentContract.View view) {
        this.mView = view;
    }

    UserConsentContract.View provideUserConsentView() {
        int i = state + 95;
        seed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.mView;
    }
}
