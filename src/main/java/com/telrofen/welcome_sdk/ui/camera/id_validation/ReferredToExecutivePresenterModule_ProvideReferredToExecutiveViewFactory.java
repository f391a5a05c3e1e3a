/*
 * Supplies the ReferredToExecutiveContract.View from a ReferredToExecutivePresenterModule. get()
 * calls createView(), which passes the stored module to the static provideReferredToExecutiveView.
 * That method asks the module for its view and returns the result after routing it through h_2.e.
 * The module is fixed at construction. The static counters phase and sequence are shared by all
 * instances, and each write is taken mod 128, so both stay within 0..127.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import Vj.e_2;
import Vj.h_2;

public final class ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory implements e_2 {
    private static int phase = 1;
    private static int sequence;
    private final ReferredToExecutivePresenterModule module;

    public ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        this.module = referredToExecutivePresenterModule;
    }

    public static ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory create(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory = new ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory(referredToExecutivePresenterModule);
        // On a first call, sequence is 0, so i is 31 and phase becomes 31. That value is odd, so
        // the new factory is returned.
        int i = sequence + 31;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return referredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory;
    }

    public static ReferredToExecutiveContract.View provideReferredToExecutiveView(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
        int i = phase + 63;
        sequence = i % 128;
        // The parity is taken before the module is called, so it depends on phase as it stood on
        // entry, not on anything the module does.
        int i2 = i % 2;
        ReferredToExecutiveContract.View view = h_2.e(referredToExecutivePresenterModule.provideReferredToExecutiveView());
        if (i2 != 0) {
            int i3 = 53 / 0;
        }
        return view;
    }

    @Override
    public final Object get() {
        sequence = (phase + 107) % 128;
        // No view is held here; every get() reaches the module again through createView.
        ReferredToExecutiveContract.View createView = createView();
        int i = sequence + 73;
        phase = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return createView;
    }

    public final ReferredToExecutiveContract.View createView() {
        phase = (sequence + 125) % 128;
        ReferredToExecutiveContract.View provideReferredToExecutiveView = provideReferredToExecutiveView(this.module);
        int i = phase + 11;
        sequence = i % 128;
        if (i % 2 != 0) {
            int i2 = 46 / 0;
        }
        return provideReferredToExecutiveView;
    }
}
