package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.wallet.apply.domain.model.EmploymentInfo
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo

/**
 * What the KYC details review calls on its presenter (written from the screen and [ConfirmKycDetailsPresenter]):
 * the screen's names for the presenter's calls stand beside them; the load error's retry loads again.
 */
interface ConfirmKycDetailsActions {
    val view: ConfirmKycDetailsView

    fun initialize(userInfo: SupplementalUserInfo?, postalCode: String?, employmentInfo: EmploymentInfo?)

    fun onViewAttached()

    fun onNavigateBack()

    fun onExitClicked()

    fun onEditAdditionalInfoClicked()

    fun onEditAddressClicked()

    fun onEditEmploymentInfoClicked()

    fun onContinueClicked()

    fun onHelpClicked()

    fun onEditFlowResult(requestCode: Int, userInfo: SupplementalUserInfo?, postalCode: String?, employmentInfo: EmploymentInfo?)

    fun onEditAdditionalPersonalInfoClicked() = onEditAdditionalInfoClicked()

    fun onEditPresentAddressClicked() = onEditAddressClicked()

    fun onSubmitClicked() = onContinueClicked()

    fun onContinue() = onContinueClicked()

    fun onHelpCenterClicked() = onHelpClicked()

    fun onRetry() = onViewAttached()

    fun handleActivityResult(requestCode: Int, userInfo: SupplementalUserInfo?, postalCode: String?, employmentInfo: EmploymentInfo?) =
        onEditFlowResult(requestCode, userInfo, postalCode, employmentInfo)
}
