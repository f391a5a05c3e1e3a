/*
 * Holds a BiometricConsentContract.View and returns that same instance from
 * provideBiometricConsentView.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

public class BiometricConsentPresenterModule(public val view: BiometricConsentContract.View) {
    public fun provideBiometricConsentView(): BiometricConsentContract.View {
        return view
    }
}
