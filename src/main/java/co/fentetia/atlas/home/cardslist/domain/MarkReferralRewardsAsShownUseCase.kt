package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.referrals.domain.models.ReferralReward

/**
 * Marks the given referral rewards as shown, so they are not offered again.
 */
interface MarkReferralRewardsAsShownUseCase {
    fun markAsShown(rewards: List<ReferralReward>)
}
