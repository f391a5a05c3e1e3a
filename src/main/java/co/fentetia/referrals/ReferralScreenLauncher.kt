/*
 * Opens the referral screen by starting, from the held activity, the intent that
 * ReferralActivity.createIntent builds for it.
 */
package co.fentetia.referrals

import android.app.Activity

import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.referrals.presentation.mvp.ReferralActivity

class ReferralScreenLauncher(
    val activity: Activity,
) : ReferralNavigator {
    override fun openReferralScreen() {
        activity.startActivity(
                ReferralActivity.createIntent(activity),
        )
    }
}
