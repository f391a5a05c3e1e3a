/*
 * Supplies ReferralNavigator to the reward dialog graph as a new ReferralScreenLauncher over the
 * graph's Activity; the binding is unscoped, so each request makes one.
 */
package co.fentetia.referrals.dagger

import android.app.Activity

import co.fentetia.navigation.presentation.ReferralNavigator
import co.fentetia.referrals.ReferralScreenLauncher

import dagger.Module
import dagger.Provides

@Module
interface ReferralRewardDialogModule {
    companion object {
        @Provides
        fun provideReferralNavigator(activity: Activity): ReferralNavigator =
                ReferralScreenLauncher(activity)
    }
}
