/*
 * Dagger factory that builds the biometric consent presenter from two providers, one for a
 * repository and one for a view. get asks each provider for a value, the repository first, and
 * passes both to newInstance, which calls the presenter constructor. create is the static entry
 * point used when wiring the factory.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BiometricConsentPresenter_Factory implements Factory {
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<BiometricConsentContract.View> viewProvider;

    public BiometricConsentPresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BiometricConsentContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final BiometricConsentPresenter get() {
        // A new presenter is built on every get call, because newInstance always calls the
        // constructor; the factory keeps no instance of its own.
        return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
    }

    public static BiometricConsentPresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<BiometricConsentContract.View> viewProvider) {
        return new BiometricConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
    }

    /**
     * Usable directly when both dependencies are already in hand, with no providers involved.
     */
    public static BiometricConsentPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, BiometricConsentContract.View view) {
        return new BiometricConsentPresenter(incodeWelcomeRepository, view);
    }
}
