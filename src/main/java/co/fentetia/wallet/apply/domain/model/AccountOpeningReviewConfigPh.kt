/*
 * Constant Ph configuration: it requires extra entered info, shows additional personal, employment
 * and ID-type details, allows address edits, and needs info submitted before the next step, while
 * hiding the contact link, maternal last name and review message.
 */
package co.fentetia.wallet.apply.domain.model

object AccountOpeningReviewConfigPh: AccountOpeningReviewConfig {
    override val requiresAdditionalInfoEntered: Boolean = true
    override val showContactUsLink: Boolean = false
    override val showAdditionalPersonalInfo: Boolean = true
    override val showEmploymentInfo: Boolean = true
    override val showIdType: Boolean = true
    override val showMaternalLastName: Boolean = false
    override val showReviewInformationMessage: Boolean = false
    override val usePostalCodeFromVerifiedInfo: Boolean = false
    override val isAddressEditable: Boolean = true
    override val isSubmitInfoRequiredBeforeNextStep: Boolean = true
}
