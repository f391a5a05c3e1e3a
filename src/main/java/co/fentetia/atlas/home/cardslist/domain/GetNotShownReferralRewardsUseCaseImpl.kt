/*
 * Returns the stored referral rewards whose wasShown flag is false, keeping their stored order; an
 * empty store yields an empty list.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.data.ReferralRewardRepoImpl
import co.fentetia.referrals.domain.ReferralRewardRepo
import co.fentetia.referrals.domain.models.ReferralReward
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class GetNotShownReferralRewardsUseCaseImpl @Inject constructor(
    private val referralRewardRepo: ReferralRewardRepo
) : GetNotShownReferralRewardsUseCase {

    override fun getNotShownReferralRewards(): List<ReferralReward> {
        // The repository is read through its implementation's getAll(), and the filtering happens
        // on the returned list.
        val rewards = (referralRewardRepo as ReferralRewardRepoImpl).getAll()
        return rewards
            .filterNot { it.wasShown }
    }
}
