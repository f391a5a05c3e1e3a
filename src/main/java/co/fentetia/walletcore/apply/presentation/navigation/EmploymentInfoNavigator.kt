package co.fentetia.walletcore.apply.presentation.navigation

import android.app.Activity
import co.fentetia.wallet.apply.domain.model.EmploymentInfo
import co.fentetia.wallet.apply.domain.model.SupplementalUserInfo
import co.fentetia.wallet.apply.presentation.mvp.EnterEmploymentInfoActivity

/**
 * Opens the application's employment info for a result (written from its callers: the address confirmation and the
 * address update go on to it, the KYC review opens it to edit the info, back to the review).
 */
class EmploymentInfoNavigator(private val activity: Activity) {
    fun navigate(supplementalUserInfo: SupplementalUserInfo, postalCode: String, requestCode: Int) =
        activity.startActivityForResult(EnterEmploymentInfoActivity.newIntent(activity, supplementalUserInfo, postalCode), requestCode)

    fun openEmploymentInfo(supplementalUserInfo: SupplementalUserInfo, postalCode: String, requestCode: Int) =
        navigate(supplementalUserInfo, postalCode, requestCode)

    fun navigate(
        supplementalUserInfo: SupplementalUserInfo,
        postalCode: String,
        employmentInfo: EmploymentInfo,
        backNavigationIsBack: Boolean,
        requestCode: Int,
    ) = activity.startActivityForResult(
        EnterEmploymentInfoActivity.newIntent(activity, supplementalUserInfo, postalCode, employmentInfo, backNavigationIsBack), requestCode
    )
}
