/*
 * Dagger factory that supplies the biometric consent view. Both get and the static
 * provideBiometricConsentView read the view from the module's provider method and pass it through
 * h_2.e before returning it.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import Vj.h_2;

import dagger.internal.Factory;

public final class BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory implements Factory {
    private final BiometricConsentPresenterModule module;

    public BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(BiometricConsentPresenterModule module) {
        this.module = module;
    }

    @Override
    public final BiometricConsentContract.View get() {
        return provideBiometricConsentView(module);
    }

    public static BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory create(BiometricConsentPresenterModule module) {
        return new BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory(module);
    }

    /**
     * The static form lets other generated code get the view from a module instance without
     * creating a factory.
     */
    public static BiometricConsentContract.View provideBiometricConsentView(BiometricConsentPresenterModule instance) {
        return h_2.e(instance.provideBiometricConsentView());
    }
}
