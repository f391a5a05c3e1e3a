/*
 * Holds one consent's given flag and optional policy type for mapping.
 */
package co.fentetia.userconsent.data.model

data class GetPrivacyConsentData(
    val isConsentGiven: Boolean,
    val consentType: String?,
)
