/*
 * Produces the IDTypeChooser view for injection by delegating to the module given at construction.
 * get hands off to getView, which calls the static provideIDTypeChooserView with the held module.
 * That method asks the module for its view and passes the result through h_2.e before returning
 * it. Two static counters, shared across all instances, are rewritten modulo 128 in every method
 * but the constructor, and their parity chooses the branch in create and getView.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import Vj.e_2;
import Vj.h_2;

public final class IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory implements e_2 {
    // Counters updated on each call; their parity selects the branch taken
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * The module's provideIDTypeChooserView is called anew on each getView, because this factory
     * keeps no copy of the view.
     */
    private final IDTypeChooserPresenterModule module;

    public IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(IDTypeChooserPresenterModule iDTypeChooserPresenterModule) {
        this.module = iDTypeChooserPresenterModule;
    }

    public static IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory create(IDTypeChooserPresenterModule iDTypeChooserPresenterModule) {
        // With flowCounter at its initial 0, i is 21, which is odd, so the first branch returns
        // the new factory.
        int i = flowCounter + 21;
        flowState = i % 128;
        if (i % 2 != 0) {
            return new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(iDTypeChooserPresenterModule);
        }
        new IDTypeChooserPresenterModule_ProvideIDTypeChooserViewFactory(iDTypeChooserPresenterModule);
        int i2 = 60 / 0;
        return null;
    }

    public static IDTypeChooserContract.View provideIDTypeChooserView(IDTypeChooserPresenterModule iDTypeChooserPresenterModule) {
        int i = flowState;
        // Each update reads the other counter, so with flowState at 1, flowCounter becomes 26
        // before the module is called.
        flowCounter = (i + 25) % 128;
        IDTypeChooserContract.View view = h_2.e(iDTypeChooserPresenterModule.provideIDTypeChooserView());
        flowState = (flowCounter + 61) % 128;
        return view;
    }

    @Override
    public final Object get() {
        flowCounter = (flowState + 77) % 128;
        IDTypeChooserContract.View view = getView();
        flowCounter = (flowState + 65) % 128;
        return view;
    }

    public final IDTypeChooserContract.View getView() {
        // Reached through get with flowState at 1, flowCounter is 78 here, so i2 is 79, odd, and
        // the view is returned.
        int i = flowCounter;
        int i2 = i + 1;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            provideIDTypeChooserView(this.module);
            throw null;
        }
        IDTypeChooserContract.View provideIDTypeChooserView = provideIDTypeChooserView(this.module);
        flowState = (flowCounter + 43) % 128;
        return provideIDTypeChooserView;
    }
}
