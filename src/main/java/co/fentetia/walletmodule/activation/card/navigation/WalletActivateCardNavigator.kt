package co.fentetia.walletmodule.activation.card.navigation

import android.app.Activity
import android.content.Intent
import co.fentetia.wallet.activate.presentation.mvp.ActivateCardActivity

/**
 * Opens the card's activation from a wallet link, over the parent screen that back returns to (no file held it; written
 * from the wallet deep link presenter's call).
 */
class WalletActivateCardNavigator(private val activity: Activity) {
    fun navigateToActivateCard(parentActivity: Class<*>) =
        activity.startActivities(arrayOf(Intent(activity, parentActivity), ActivateCardActivity.createIntent(activity)))
}
