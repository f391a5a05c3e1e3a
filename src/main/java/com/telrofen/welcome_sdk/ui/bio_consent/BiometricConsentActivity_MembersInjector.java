/*
 * Dagger members injector that fills the activity's presenter field. injectMembers asks the
 * provider for a presenter on each call and hands it to the static injectPresenter, which writes
 * the field directly.
 */
package com.telrofen.welcome_sdk.ui.bio_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BiometricConsentActivity_MembersInjector implements MembersInjector<BiometricConsentActivity> {
    private final Provider<BiometricConsentPresenter> presenterProvider;

    public BiometricConsentActivity_MembersInjector(Provider<BiometricConsentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BiometricConsentActivity> create(Provider<BiometricConsentPresenter> presenterProvider) {
        return new BiometricConsentActivity_MembersInjector(presenterProvider);
    }

    public final void injectMembers(BiometricConsentActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The field is assigned from outside the activity class, so it must not be private; a null
     * presenter is stored as given.
     */
    public static void injectPresenter(BiometricConsentActivity instance, BiometricConsentPresenter presenter) {
        instance.presenter = presenter;
    }
}
