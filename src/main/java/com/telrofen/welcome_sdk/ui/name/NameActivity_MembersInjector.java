/*
 * Injects a NamePresenter into a NameActivity by assigning it to the activity's guardIndex field.
 * injectMembers fetches one presenter from the stored provider per call and passes it to
 * injectPresenter, while create only wraps a provider in a new injector. The static callState and
 * branchState are shared across instances and updated modulo 128.
 */
package com.telrofen.welcome_sdk.ui.name;

import Uj.b_2;

import javax.inject.Provider;

public final class NameActivity_MembersInjector implements b_2<NameActivity> {
    // Rolling state for the parity checks below
    private static int callState = 1;
    private static int branchState;
    private final Provider<NamePresenter> presenterProvider;

    public NameActivity_MembersInjector(Provider<NamePresenter> provider) {
        this.presenterProvider = provider;
    }

    public static b_2<NameActivity> create(Provider<NamePresenter> provider) {
        NameActivity_MembersInjector injector = new NameActivity_MembersInjector(provider);
        branchState = (callState + 125) % 128;
        return injector;
    }

    public static void injectPresenter(NameActivity nameActivity, NamePresenter namePresenter) {
        // Both branches assign the same field, so the presenter is set whatever the parity; from
        // callState 1, state is 102 and even, which takes the else branch.
        int state = callState + 101;
        branchState = state % 128;
        if (state % 2 != 0) {
            nameActivity.guardIndex = namePresenter;
            int unused = 0 / 0;
        } else {
            nameActivity.guardIndex = namePresenter;
        }
    }

    @Override
    public void injectMembers(NameActivity nameActivity) {
        // From callState 1, state is 66 and even, so the final injectPresenter runs; the later
        // check uses 1 + 89 = 90, also even, so the method returns normally.
        int state = callState + 65;
        branchState = state % 128;
        if (state % 2 != 0) {
            injectPresenter(nameActivity, this.presenterProvider.get());
            throw null;
        }
        injectPresenter(nameActivity, this.presenterProvider.get());
        int next = callState + 89;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }
}
