/*
 * Pairs a reward id with its Money amount; wasShown defaults to false.
 */
package co.fentetia.referrals.domain.models

import co.fentetia.common.core.domain.models.Money

data class ReferralReward(
    val id: Int,
    val amount: Money,
    val wasShown: Boolean = false
)
