/*
 * Supplies FieldEncryptor instances through HelpCenterViewModel. get calls provideEncryptor, which
 * pulls an Application and an EncryptHelper from the two injected providers on every call. It
 * hands them, with the stored EncryptionModule, to the static providesFieldEncryptor. That method
 * asks the module's providesFieldEncryptor for the object and passes it through
 * BaseViewModel2.checkNotNull. Nothing is cached here, so whether callers share one encryptor
 * depends on the module and the providers. The static flowIndex and flowState counters are shared
 * by all instances and stay in 0 to 127, because every assignment reduces a non-negative sum
 * modulo 128.
 */
package com.telrofen.welcome_sdk.data.secure;

import inject.HelpCenterViewModel;
import inject.BaseViewModel2;

import android.app.Application;

import javax.inject.Provider;

public final class EncryptionModule_ProvidesFieldEncryptorFactory implements HelpCenterViewModel {
    private static int flowIndex = 1;
    private static int flowState;
    private final Provider<Application> applicationProvider;
    private final Provider<EncryptHelper> encryptHelperProvider;
    private final EncryptionModule module;

    /**
     * The providers are stored unresolved. Their get methods run only inside provideEncryptor, not
     * at construction, so a provider that fails does so on first use.
     */
    public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule encryptionModule, Provider<Application> provider, Provider<EncryptHelper> provider2) {
        this.module = encryptionModule;
        this.applicationProvider = provider;
        this.encryptHelperProvider = provider2;
    }

    public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule encryptionModule, Provider<Application> provider, Provider<EncryptHelper> provider2) {
        EncryptionModule_ProvidesFieldEncryptorFactory encryptionModule_ProvidesFieldEncryptorFactory = new EncryptionModule_ProvidesFieldEncryptorFactory(encryptionModule, provider, provider2);
        int i = flowState + 67;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return encryptionModule_ProvidesFieldEncryptorFactory;
    }

    public static FieldEncryptor providesFieldEncryptor(EncryptionModule encryptionModule, Application application, EncryptHelper encryptHelper) {
        int i = flowIndex + 105;
        flowState = i % 128;
        int i2 = i % 2;
        FieldEncryptor providesFieldEncryptor = BaseViewModel2.checkNotNull(encryptionModule.providesFieldEncryptor(application, encryptHelper));
        if (i2 != 0) {
            int i3 = 51 / 0;
        }
        return providesFieldEncryptor;
    }

    @Override
    public final Object get() {
        flowState = (flowIndex + 43) % 128;
        FieldEncryptor provideEncryptor = provideEncryptor();
        flowState = (flowIndex + 37) % 128;
        return provideEncryptor;
    }

    public final FieldEncryptor provideEncryptor() {
        int i = flowState + 59;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
            throw null;
        }
        return providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
    }
}
