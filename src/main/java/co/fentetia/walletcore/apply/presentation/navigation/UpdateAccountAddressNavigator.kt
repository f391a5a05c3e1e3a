package co.fentetia.walletcore.apply.presentation.navigation

import android.app.Activity
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.mvp.UpdateAccountAddressActivity

/** Opens the address update for a result (written for the address confirmation's edit link). */
class UpdateAccountAddressNavigator(private val activity: Activity) {
    fun navigate(supplementalUserInfo: SupplementalUserInfo, returnToSummary: Boolean, requestCode: Int) =
        activity.startActivityForResult(UpdateAccountAddressActivity.newIntent(activity, supplementalUserInfo, returnToSummary), requestCode)
}
