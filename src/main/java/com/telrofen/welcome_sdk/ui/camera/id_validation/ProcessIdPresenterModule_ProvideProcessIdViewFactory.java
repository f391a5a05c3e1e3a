/*
 * Supplies a ProcessIdContract.View by asking a ProcessIdPresenterModule for it. get() delegates
 * to createView(), which calls the static provideProcessIdView with the stored module. That method
 * passes the module's result through h_2.e before returning it. The static counters phase and
 * sequence start at 1 and 0, and each write is reduced mod 128, so both stay within 0..127.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import Vj.e_2;
import Vj.h_2;

public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements e_2 {
    private static int phase = 1;
    private static int sequence;
    /**
     * Fixed at construction and never cached against; each createView call asks the module again
     * for a view.
     */
    private final ProcessIdPresenterModule module;

    public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule processIdPresenterModule) {
        this.module = processIdPresenterModule;
    }

    public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(ProcessIdPresenterModule processIdPresenterModule) {
        ProcessIdPresenterModule_ProvideProcessIdViewFactory processIdPresenterModule_ProvideProcessIdViewFactory = new ProcessIdPresenterModule_ProvideProcessIdViewFactory(processIdPresenterModule);
        int i = sequence + 73;
        phase = i % 128;
        if (i % 2 == 0) {
            int i2 = 14 / 0;
        }
        return processIdPresenterModule_ProvideProcessIdViewFactory;
    }

    public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule processIdPresenterModule) {
        sequence = (phase + 113) % 128;
        // The value returned is the result of h_2.e, not the module's raw value.
        ProcessIdContract.View view = h_2.e(processIdPresenterModule.provideProcessIdView());
        sequence = (phase + 43) % 128;
        return view;
    }

    @Override
    public final Object get() {
        int i = phase + 91;
        sequence = i % 128;
        if (i % 2 != 0) {
            createView();
            throw null;
        }
        return createView();
    }

    public final ProcessIdContract.View createView() {
        phase = (sequence + 55) % 128;
        ProcessIdContract.View provideProcessIdView = provideProcessIdView(this.module);
        sequence = (phase + 65) % 128;
        return provideProcessIdView;
    }
}
