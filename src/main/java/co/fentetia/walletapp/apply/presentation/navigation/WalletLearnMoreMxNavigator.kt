package co.fentetia.walletapp.apply.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.fentetia.support.navigator.HelpCenterNavigator
import co.fentetia.wallet.apply.presentation.mvp.EnterAddressActivity

/** Where the card's learn-more screen (MX) goes (written for its presenter): the address form, the terms, the FAQ. */
class WalletLearnMoreMxNavigator(
    private val activity: Activity,
    private val helpCenterNavigator: HelpCenterNavigator,
) {
    fun navigateToEnterAddress(requestCode: Int) =
        activity.startActivityForResult(EnterAddressActivity.createIntent(activity), requestCode)

    fun openTermsAndConditions(url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    fun openFaq() = helpCenterNavigator.openHelpCenter()
}
