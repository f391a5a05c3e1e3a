package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo

/** What the address confirmation calls on its presenter (written from the screen and [ConfirmPhysicalAddressPresenter]). */
interface ConfirmPhysicalAddressPresenterApi {
    fun initialize(supplementalUserInfo: SupplementalUserInfo, postalCode: String?, returnToSummary: Boolean)

    fun onPostalCodeChanged(input: String)

    fun confirmPostalCode(postalCode: String)

    fun onEditAddress()

    fun handleActivityResult(requestCode: Int)

    fun onFinishRequested()

    fun onNavigateBack()
}
