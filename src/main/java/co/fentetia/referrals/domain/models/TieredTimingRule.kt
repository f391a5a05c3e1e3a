/*
 * Pairs an optional reward amount with an optional tiered timing trigger.
 */
package co.fentetia.referrals.domain.models

import co.fentetia.common.core.domain.models.Money

data class TieredTimingRule(
    val rewardAmount: Money?,
    val triggerType: ReferralInfo.TieredTimingTrigger?,
)
