/*
 * Supplies a new ReferralAnalytics on every get call; it needs no dependencies.
 */
package co.fentetia.referrals.presentation.analytics

import ns.d_2

public object ReferralAnalytics_Factory : d_2<ReferralAnalytics> {
  public override fun `get`(): ReferralAnalytics = ReferralAnalytics()
}
