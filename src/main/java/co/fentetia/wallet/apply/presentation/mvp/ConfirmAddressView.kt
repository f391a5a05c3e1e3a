package co.fentetia.wallet.apply.presentation.mvp

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator
import co.fentetia.wallet.apply.domain.model.ShippingAddress

/** The card application's address confirmation as its presenter drives it (written from the presenter's calls). */
internal interface ConfirmAddressView : LifecycleOwner, ProgressIndicator {
    fun showAddress(shippingAddress: ShippingAddress)

    fun showAddressError()

    fun showCreateAccountError()

    fun finishWithResult()

    fun finish()
}
