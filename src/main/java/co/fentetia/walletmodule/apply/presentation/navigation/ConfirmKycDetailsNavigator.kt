package co.fentetia.walletmodule.apply.presentation.navigation

import android.app.Activity
import co.fentetia.wallet.apply.domain.model.EmploymentInfo
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.mvp.ConfirmKycDetailsActivity

/** Opens the KYC details review for a result with what the application's steps collected (written for the employment info's presenter). */
class ConfirmKycDetailsNavigator(private val activity: Activity) {
    fun navigate(supplementalUserInfo: SupplementalUserInfo, postalCode: String, employmentInfo: EmploymentInfo, requestCode: Int) =
        activity.startActivityForResult(
            ConfirmKycDetailsActivity.createIntent(activity, supplementalUserInfo, postalCode, employmentInfo), requestCode
        )
}
