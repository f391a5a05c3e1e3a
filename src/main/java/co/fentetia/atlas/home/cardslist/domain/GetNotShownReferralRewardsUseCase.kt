package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.referrals.domain.models.ReferralReward

/**
 * The referral rewards that the user has not been shown yet.
 */
interface GetNotShownReferralRewardsUseCase {
    fun getNotShownReferralRewards(): List<ReferralReward>
}
