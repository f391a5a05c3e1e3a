package co.fentetia.accountopening.kyc.presentation.navigation

import android.app.Activity
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.mvp.EnterPersonalDetailsActivity

/** Opens the personal details for a result to edit them from the KYC review (written for its presenter). */
class EnterPersonalDetailsNavigator(private val activity: Activity) {
    fun navigate(supplementalUserInfo: SupplementalUserInfo, backNavigationIsBack: Boolean, requestCode: Int) =
        activity.startActivityForResult(
            EnterPersonalDetailsActivity.createIntent(activity, supplementalUserInfo, backNavigationIsBack), requestCode
        )
}
