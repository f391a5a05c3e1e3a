/*
 * Constant Mx answers to AccountOpeningReviewConfig; each of its ten flags is the opposite of the
 * AccountOpeningReviewConfigPh value, so it shows the contact link, maternal last name and review
 * message but keeps the address fixed and takes the postal code from verified info.
 */
package co.fentetia.wallet.apply.domain.model

object AccountOpeningReviewConfigMx: AccountOpeningReviewConfig {
    override val requiresAdditionalInfoEntered: Boolean = false
    override val showContactUsLink: Boolean = true
    override val showAdditionalPersonalInfo: Boolean = false
    override val showEmploymentInfo: Boolean = false
    override val showIdType: Boolean = false
    override val showMaternalLastName: Boolean = true
    override val showReviewInformationMessage: Boolean = true
    override val usePostalCodeFromVerifiedInfo: Boolean = true
    override val isAddressEditable: Boolean = false
    override val isSubmitInfoRequiredBeforeNextStep: Boolean = false
}
