/*
 * Holds a regulation type and a consent flag, which two plain getter methods return.
 */
package com.telrofen.welcome_sdk.data.remote.beans

data class BiometricConsentInfo(
    val regulationType: String,
    val showMandatoryConsent: Boolean
) {

    fun getRegulationTypeText(): String {
        return regulationType
    }

    fun isConsentRequired(): Boolean = showMandatoryConsent

}
