/*
 * Supplies EncryptHelper instances through the HelpCenterViewModel interface. get calls
 * provideHelper, which passes the stored EncryptionModule to the static providesEncryptHelper.
 * That method calls the module's own providesEncryptHelper and runs the result through
 * BaseViewModel2.checkNotNull. Nothing is cached here, so each get call reaches the module again.
 * The static counters flowIndex and flowState are shared by every instance and change on each
 * call.
 */
package com.telrofen.welcome_sdk.data.secure;

import inject.HelpCenterViewModel;
import inject.BaseViewModel2;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements HelpCenterViewModel {
    /**
     * Every assignment to flowIndex or flowState takes a non-negative sum modulo 128, so both stay
     * between 0 and 127.
     */
    private static int flowIndex = 1;

    private static int flowState;
    private final EncryptionModule module;

    /**
     * The module is kept as given and used on every provideHelper call.
     */
    public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule module) {
        this.module = module;
    }

    public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule module) {
        EncryptionModule_ProvidesEncryptHelperFactory encryptionModule_ProvidesEncryptHelperFactory = new EncryptionModule_ProvidesEncryptHelperFactory(module);
        int i = flowState + 3;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            int i3 = 61 / 0;
        }
        return encryptionModule_ProvidesEncryptHelperFactory;
    }

    public static EncryptHelper providesEncryptHelper(EncryptionModule encryptionModule) {
        int i = flowState + 113;
        flowIndex = i % 128;
        int i2 = i % 2;
        EncryptHelper helper = BaseViewModel2.checkNotNull(encryptionModule.providesEncryptHelper());
        if (i2 == 0) {
            throw null;
        }
        flowIndex = (flowState + 1) % 128;
        return helper;
    }

    @Override
    public final Object get() {
        flowIndex = (flowState + 13) % 128;
        EncryptHelper provideHelper = provideHelper();
        int i = flowState + 41;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return provideHelper;
    }

    public final EncryptHelper provideHelper() {
        int i = flowState + 111;
        flowIndex = i % 128;
        EncryptHelper providesEncryptHelper;
        if (i % 2 == 0) {
            providesEncryptHelper = providesEncryptHelper(this.module);
            int i2 = 14 / 0;
        } else {
            providesEncryptHelper = providesEncryptHelper(this.module);
        }
        flowState = (flowIndex + 95) % 128;
        return providesEncryptHelper;
    }
}
