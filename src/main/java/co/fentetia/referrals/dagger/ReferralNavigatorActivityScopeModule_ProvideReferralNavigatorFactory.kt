/*
 * Builds a new ReferralScreenLauncher on every get call, wrapping whatever Activity
 * activityProvider returns at that moment.
 */
package co.fentetia.referrals.dagger

import android.app.Activity

import co.fentetia.referrals.ReferralScreenLauncher

import ns.d_2
import ns.i_2

class ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory(
        private val activityProvider: i_2<Activity>
) : d_2<ReferralScreenLauncher> {
    /**
     * Nothing is cached, so two calls give two launchers, each tied to the activity read during
     * its own call.
     */
    override fun get(): ReferralScreenLauncher =
            ReferralScreenLauncher(activityProvider.get())

    companion object {
        @JvmStatic
        fun create(activity: i_2<Activity>):
                ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory =
                ReferralNavigatorActivityScopeModule_ProvideReferralNavigatorFactory(activity)
    }
}
