/*
 * Read-only boolean switches that shape an account-opening review; the Mx and Ph objects fix every
 * value as a constant, so callers branch on these flags rather than on country.
 */
package co.fentetia.wallet.apply.domain.model

interface AccountOpeningReviewConfig {
    val requiresAdditionalInfoEntered: Boolean
    val showContactUsLink: Boolean
    val showAdditionalPersonalInfo: Boolean
    val showEmploymentInfo: Boolean
    val showIdType: Boolean
    val showMaternalLastName: Boolean
    val showReviewInformationMessage: Boolean
    val usePostalCodeFromVerifiedInfo: Boolean
    val isAddressEditable: Boolean

    val isSubmitInfoRequiredBeforeNextStep: Boolean
}
