/*
 * Builds ReferralRewardAnalytics with one registered event, "Referrals: Earned", whose Exit
 * property is limited to INVITE or CLOSE; the shared instance needs no dependencies.
 */
package co.fentetia.referrals.presentation.rewards.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import dagger.internal.Factory

class ReferralRewardAnalytics_Factory : Factory<ReferralRewardAnalytics> {
  override fun get(): ReferralRewardAnalytics = ReferralRewardAnalytics {
      event("Referrals: Earned") {
          property("Exit", values = listOf(AmplitudeExit.INVITE, AmplitudeExit.CLOSE))
      }
  }

    companion object {
        @JvmField
        val instance = ReferralRewardAnalytics_Factory()
  }
}
