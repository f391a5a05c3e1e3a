package co.fentetia.walletui.apply.presentation.navigation

import android.app.Activity
import co.fentetia.wallet.apply.presentation.mvp.ApplicationSubmittedActivity
import javax.inject.Inject

/** Where a confirmed card application goes (written from the presenter's call): the submitted screen, for its result. */
class ConfirmAddressNavigator @Inject constructor(private val activity: Activity) {
    fun navigateForResult(requestCode: Int) =
        activity.startActivityForResult(ApplicationSubmittedActivity.createIntent(activity), requestCode)
}
