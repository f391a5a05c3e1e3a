/*
 * Creates a ReferralRewardAnalytics set up with one event, "Referrals: Earned", whose Exit
 * property lists INVITE and CLOSE as its allowed values. get returns a new instance on every call.
 */
package co.fentetia.referrals.presentation.rewards

import co.fentetia.analytics.amplitude.AmplitudeExit

import dagger.internal.d

object ReferralRewardAnalytics_Factory : d<ReferralRewardAnalytics> {
  override fun get(): ReferralRewardAnalytics = newInstance()

  @JvmStatic
  fun newInstance(): ReferralRewardAnalytics = ReferralRewardAnalytics({
      event("Referrals: Earned") {
          property("Exit", values = listOf(AmplitudeExit.INVITE, AmplitudeExit.CLOSE))
      }
  })
}
