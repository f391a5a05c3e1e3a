package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.results.BiometricConsentResult

internal object ConsentDeclinedLambda : (BiometricConsentResult) -> Boolean {

    /**
     * Returns true exactly when consentGiven is false, so this object can be passed wherever a
     * predicate is expected.
     */
    override fun invoke(result: BiometricConsentResult): Boolean =
        isConsentDeclined(result)
    
    /**
     * Determine if the user has declined biometric consent.
     * 
     * @param result The biometric consent result
     * @return True if consent was declined, false otherwise
     */
    fun isConsentDeclined(result: BiometricConsentResult): Boolean =
        !result.consentGiven
}
