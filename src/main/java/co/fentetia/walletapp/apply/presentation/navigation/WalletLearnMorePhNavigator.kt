package co.fentetia.walletapp.apply.presentation.navigation

import android.app.Activity
import co.fentetia.wallet.apply.presentation.mvp.EnterPersonalDetailsActivity

/** Where the card's learn-more screen (PH) goes (written for its presenter): the application's personal details. */
class WalletLearnMorePhNavigator(private val activity: Activity) {
    fun navigateToPersonalDetails(requestCode: Int) =
        activity.startActivityForResult(EnterPersonalDetailsActivity.createIntent(activity), requestCode)
}
