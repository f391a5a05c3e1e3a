package co.fentetia.navigation.navigators

import android.app.Activity
import android.content.Intent
import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreActivityPh

/**
 * Opens the card's learn more from a wallet link, over the parent screen that back returns to (no file held it; written
 * from the wallet deep link presenter's call).
 */
class WalletLearnMoreNavigator(private val activity: Activity) {
    fun navigateToLearnMore(parentActivity: Class<*>) =
        activity.startActivities(arrayOf(Intent(activity, parentActivity), Intent(activity, WalletLearnMoreActivityPh::class.java)))
}
