package co.fentetia.wallet.apply.presentation.mvp

import co.fentetia.wallet.apply.domain.model.ShippingAddress

/** What the address confirmation screen hands its presenter (written from the screen's calls). */
internal interface ConfirmAddressPresenterContract {
    val view: ConfirmAddressView

    fun onShippingAddressReceived(shippingAddress: ShippingAddress)

    fun onConfirmButtonClicked()

    fun onModifyAddress()

    fun onNavigateBack()

    fun onIndeterminateResult()

    fun onActivityResult(requestCode: Int)
}
