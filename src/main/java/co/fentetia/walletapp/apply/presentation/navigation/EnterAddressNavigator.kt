package co.fentetia.walletapp.apply.presentation.navigation

import android.app.Activity
import co.fentetia.wallet.apply.domain.model.ShippingAddress
import co.fentetia.wallet.apply.presentation.mvp.ConfirmAddressActivity
import javax.inject.Inject

/** Where a complete shipping address goes (written for the address form's presenter): its confirmation, for its result. */
class EnterAddressNavigator @Inject constructor(private val activity: Activity) {
    fun navigateToConfirmAddress(address: ShippingAddress, requestCode: Int) =
        activity.startActivityForResult(ConfirmAddressActivity.createIntent(activity, address), requestCode)
}
