/*
 * The two states a user's privacy consent can have: accepted or still pending.
 */
package co.fentetia.userconsent.domain.model

sealed interface PrivacyConsentStatus {

    data object Accepted: PrivacyConsentStatus

    data object Pending: PrivacyConsentStatus
}
