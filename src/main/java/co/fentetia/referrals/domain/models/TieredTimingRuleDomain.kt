/*
 * Pairs a reward amount with a tiered-timing trigger; either may be null.
 */
package co.fentetia.referrals.domain.models

import co.fentetia.common.core.domain.models.Money

data class TieredTimingRuleDomain(
    val rewardAmount: Money?,
    val triggerType: ReferralInfo.TieredTimingTrigger?
)
