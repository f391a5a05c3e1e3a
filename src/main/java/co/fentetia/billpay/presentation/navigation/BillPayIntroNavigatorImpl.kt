package co.fentetia.billpay.presentation.navigation

import android.app.Activity
import co.fentetia.billpay.presentation.mvp.BillPayIntroActivity
import javax.inject.Inject

/** Opens bill pay's introduction screen over [activity]. */
class BillPayIntroNavigatorImpl @Inject constructor(private val activity: Activity) : BillPayIntroNavigator {
    override fun navigateToBillPayIntro() = activity.startActivity(BillPayIntroActivity.createIntent(activity))
}
