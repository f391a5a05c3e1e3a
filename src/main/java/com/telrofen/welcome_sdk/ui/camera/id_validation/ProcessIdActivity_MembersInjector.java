/*
 * Sets the presenter field of a ProcessIdActivity from a Provider given at construction.
 * injectMembers(Object) casts its argument and forwards it to the typed overload. That overload
 * takes one presenter from the provider on each call and passes it to the static injectMPresenter,
 * which does the field write. The static counters phase and sequence are shared by every instance
 * and are rewritten mod 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import Uj.b_2;

import javax.inject.Provider;

public final class ProcessIdActivity_MembersInjector implements b_2<ProcessIdActivity> {
    private static int phase = 1;
    private static int sequence;
    /**
     * Queried again on every injectMembers call, so each injection receives whatever the provider
     * returns at that moment.
     */
    private final Provider<ProcessIdPresenter> mPresenterProvider;

    public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static b_2<ProcessIdActivity> create(Provider<ProcessIdPresenter> provider) {
        ProcessIdActivity_MembersInjector processIdActivity_MembersInjector = new ProcessIdActivity_MembersInjector(provider);
        int i = sequence + 47;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return processIdActivity_MembersInjector;
    }

    public static void injectMPresenter(ProcessIdActivity processIdActivity, ProcessIdPresenter processIdPresenter) {
        int i = sequence;
        phase = (i + 57) % 128;
        processIdActivity.mPresenter = processIdPresenter;
        int i2 = i + 39;
        phase = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 28 / 0;
        }
    }

    public final void injectMembers(Object o) {
        sequence = (phase + 9) % 128;
        // Any argument that is not a ProcessIdActivity fails here with a ClassCastException,
        // before any field is assigned.
        injectMembers((ProcessIdActivity) o);
        int i = sequence + 13;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final void injectMembers(ProcessIdActivity processIdActivity) {
        sequence = (phase + 119) % 128;
        injectMPresenter(processIdActivity, this.mPresenterProvider.get());
        phase = (sequence + 125) % 128;
    }
}
