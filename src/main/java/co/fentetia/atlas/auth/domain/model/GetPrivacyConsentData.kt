/*
 * Carries whether privacy consent is given, plus a consent type that may be null.
 */
package co.fentetia.atlas.auth.domain.model

data class GetPrivacyConsentData(val isConsentGiven: Boolean, val consentType: String?)
