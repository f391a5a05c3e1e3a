/*
 * Carries invite card data: an enabled flag, a required maximum reward, and two nullable money
 * amounts.
 */
package co.fentetia.atlas.referrals.domain.models

import co.fentetia.common.core.domain.models.Money

data class InviteCardInfo(
    val enabled: Boolean,
    val maxRewardAmount: Money,
    val rewardAmountForLead: Money?,
    val promoterIncentiveLoanLimitIncrease: Money?,
)
