/*
 * Pairs an optional reward amount with an optional tiered timing trigger.
 */
package co.fentetia.referrals.presentation.mvp

import co.fentetia.referrals.domain.models.ReferralInfo

data class TieredTimingRuleUiState(
    val rewardAmount: String?,
    val triggerType: ReferralInfo.TieredTimingTrigger?
)
