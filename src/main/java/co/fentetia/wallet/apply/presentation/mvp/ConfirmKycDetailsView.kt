package co.fentetia.wallet.apply.presentation.mvp

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.wallet.apply.presentation.model.AdditionalPersonalInfoReviewUI
import co.fentetia.wallet.apply.presentation.model.AddressReviewUI
import co.fentetia.wallet.apply.presentation.model.EmploymentInfoReviewUI
import co.fentetia.wallet.apply.presentation.model.PersonalInfoReviewUI

/**
 * The KYC details review as its presenter drives it (written from the screen, which implements it, and from
 * [ConfirmKycDetailsPresenter]): the presenter's names for the screen's calls stand beside them.
 */
interface ConfirmKycDetailsView : LifecycleOwner, ProgressIndicator {
    fun setReviewMessageVisible(visible: Boolean)

    fun setEmploymentInfoVisible(visible: Boolean)

    fun setAdditionalPersonalInfoVisible(visible: Boolean)

    fun setMaternalLastNameVisible(visible: Boolean)

    fun setPresentAddressEditVisible(visible: Boolean)

    fun setContactUsLinkVisible(visible: Boolean)

    fun showPersonalInfo(personalInfoReviewUI: PersonalInfoReviewUI)

    fun showEmploymentInfo(employmentInfoReviewUI: EmploymentInfoReviewUI)

    fun showAdditionalPersonalInfo(additionalPersonalInfoReviewUI: AdditionalPersonalInfoReviewUI)

    fun showAddress(addressReviewUI: AddressReviewUI)

    fun showUserInformationError()

    fun showPostUserInfoError()

    /** The post-user-information error's continue. */
    fun onContinue()

    fun finishWithSuccess()

    fun finish()

    fun showAdditionalPersonalInfoSection(show: Boolean) = setAdditionalPersonalInfoVisible(show)

    fun showEmploymentInfoSection(show: Boolean) = setEmploymentInfoVisible(show)

    fun setAddressEditable(editable: Boolean) = setPresentAddressEditVisible(editable)

    fun showContactUsLink(show: Boolean) = setContactUsLinkVisible(show)

    fun showReviewInformationMessage(show: Boolean) = setReviewMessageVisible(show)

    fun showMaternalLastName(show: Boolean) = setMaternalLastNameVisible(show)

    fun renderPersonalInfo(personalInfoReviewUI: PersonalInfoReviewUI) = showPersonalInfo(personalInfoReviewUI)

    fun renderAdditionalPersonalInfo(ui: AdditionalPersonalInfoReviewUI) = showAdditionalPersonalInfo(ui)

    fun renderAddress(addressReviewUI: AddressReviewUI) = showAddress(addressReviewUI)

    fun renderEmploymentInfo(employmentInfoReviewUI: EmploymentInfoReviewUI) = showEmploymentInfo(employmentInfoReviewUI)

    fun showLoadError() = showUserInformationError()

    fun showSubmitError() = showPostUserInfoError()

    /** The application is done (the KYC photos' OK) or left: the callers' chain closes on this OK. */
    fun close() = finishWithSuccess()
}
