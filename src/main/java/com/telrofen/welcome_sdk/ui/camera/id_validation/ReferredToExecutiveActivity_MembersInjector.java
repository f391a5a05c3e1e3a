/*
 * Assigns a ReferredToExecutivePresenter to the mPresenter field of a ReferredToExecutiveActivity.
 * The Object overload casts its argument and defers to the typed overload. That overload draws a
 * presenter from the provider and hands it to the static injectMPresenter, where the field write
 * happens. The static counters phase and sequence are shared by all instances, and every update is
 * taken mod 128, so both stay within 0..127.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import Uj.b_2;

import javax.inject.Provider;

public final class ReferredToExecutiveActivity_MembersInjector implements b_2<ReferredToExecutiveActivity> {
    private static int phase = 1;
    private static int sequence;
    private final Provider<ReferredToExecutivePresenter> mPresenterProvider;

    public ReferredToExecutiveActivity_MembersInjector(Provider<ReferredToExecutivePresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static b_2<ReferredToExecutiveActivity> create(Provider<ReferredToExecutivePresenter> provider) {
        ReferredToExecutiveActivity_MembersInjector referredToExecutiveActivity_MembersInjector = new ReferredToExecutiveActivity_MembersInjector(provider);
        // On a first call, sequence is still 0, so i is 73 and phase becomes 73. That value is
        // odd, so the new injector is returned.
        int i = sequence + 73;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return referredToExecutiveActivity_MembersInjector;
    }

    public static void injectMPresenter(ReferredToExecutiveActivity referredToExecutiveActivity, ReferredToExecutivePresenter referredToExecutivePresenter) {
        // The chained assignment gives sequence and the local i the same new value; with phase at
        // its initial 1, that value is 22.
        int i = sequence = (phase + 21) % 128;
        referredToExecutiveActivity.mPresenter = referredToExecutivePresenter;
        int i2 = i + 37;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    public final void injectMembers(Object o) {
        phase = (sequence + 89) % 128;
        injectMembers((ReferredToExecutiveActivity) o);
        sequence = (phase + 67) % 128;
    }

    public final void injectMembers(ReferredToExecutiveActivity referredToExecutiveActivity) {
        int i = sequence + 119;
        phase = i % 128;
        if (i % 2 == 0) {
            injectMPresenter(referredToExecutiveActivity, this.mPresenterProvider.get());
            throw null;
        }
        // The provider is queried on each injection, so injecting the same activity again stores a
        // fresh provider result.
        injectMPresenter(referredToExecutiveActivity, this.mPresenterProvider.get());
        int i2 = sequence + 73;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 24 / 0;
        }
    }
}
