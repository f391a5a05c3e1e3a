package co.fentetia.wallet.apply.presentation.mvp

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator

/** The application's address confirmation as its presenter drives it (written from the screen, which implements it). */
interface ConfirmPhysicalAddressView : LifecycleOwner, ProgressIndicator {
    fun setAddress(address: String)

    fun setPostalCode(postalCode: String)

    fun setSaveButtonEnabled(enabled: Boolean)

    fun clearPostalCodeError()

    fun showPostalCodeError()

    fun showUserInformationError()

    fun onFlowFinished()

    fun finishWithResult(postalCode: String?)

    fun finish()
}
