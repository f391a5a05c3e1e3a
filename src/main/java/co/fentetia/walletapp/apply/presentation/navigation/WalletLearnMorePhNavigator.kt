package co.fentetia.walletapp.apply.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import co.fentetia.wallet.apply.presentation.mvp.EnterPersonalDetailsActivity

/**
 * Where the card's learn-more screens (PH, and the experiment's) go (written for their presenters): the application's
 * personal details, the terms.
 */
class WalletLearnMorePhNavigator(private val activity: Activity) {
    fun navigateToPersonalDetails(requestCode: Int) =
        activity.startActivityForResult(EnterPersonalDetailsActivity.createIntent(activity), requestCode)

    fun openTermsAndConditions(url: String) = activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
