package co.fentetia.walletmodule.apply.presentation.navigation

import android.app.Activity
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.mvp.ConfirmPhysicalAddressActivity

/**
 * Opens the application's address confirmation for a result (written from the personal details' and the KYC review's
 * calls): after the personal details, or from the review to edit the postal code, back to the review.
 */
class ConfirmPhysicalAddressNavigator(private val activity: Activity) {
    fun navigate(supplementalUserInfo: SupplementalUserInfo, requestCode: Int) =
        activity.startActivityForResult(ConfirmPhysicalAddressActivity.newIntent(activity, supplementalUserInfo), requestCode)

    fun navigate(supplementalUserInfo: SupplementalUserInfo, postalCode: String, backNavigationIsBack: Boolean, requestCode: Int) =
        activity.startActivityForResult(
            ConfirmPhysicalAddressActivity.newIntent(activity, supplementalUserInfo, postalCode, backNavigationIsBack), requestCode
        )
}
