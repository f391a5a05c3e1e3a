package co.fentetia.referrals.dagger

import android.app.Activity

import co.fentetia.navigation.presentation.ReferralNavigator

import ns.d_2
import ns.e_2

class ReferralRewardDialogModule_Companion_ProvideReferralNavigatorFactory(
        private val activityProvider: e_2<Activity>
) : d_2<ReferralNavigator> {
    /**
     * Reads activityProvider on each call and delegates to the module method, so both paths
     * build the same thing.
     */
    override fun get(): ReferralNavigator =
            ReferralRewardDialogModule.provideReferralNavigator(activityProvider.get())
}
