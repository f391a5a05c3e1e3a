/*
 * Implements ReferralRewardRepository around a ReferralRewardDataSource passed in at construction,
 * and the Anvil annotation binds it to that interface within ActivityScope.
 */
package co.fentetia.referrals.data

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.domain.ReferralRewardRepository

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(boundType = ReferralRewardRepository::class, scope = ActivityScope::class)
class ReferralRewardRepositoryImpl(
    private val rewardRepository: ReferralRewardDataSource
) : ReferralRewardRepository
