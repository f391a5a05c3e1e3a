/*
 * Exposes stored rewards as the ActivityScope ReferralRewardRepo by passing getAll straight to
 * ReferralRewardDataSource.getAllRewards, so that method's empty-list results on missing or bad
 * data carry over.
 */
package co.fentetia.referrals.data

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.domain.ReferralRewardRepo
import co.fentetia.referrals.domain.models.ReferralReward

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class, boundType = ReferralRewardRepo::class)
class ReferralRewardRepoImpl @Inject constructor(
        val dataSource: ReferralRewardDataSource,
) : ReferralRewardRepo {

    /**
     * Every stored reward, shown or not.
     */
    fun getAll(): List<ReferralReward> = dataSource.getAllRewards()
}
