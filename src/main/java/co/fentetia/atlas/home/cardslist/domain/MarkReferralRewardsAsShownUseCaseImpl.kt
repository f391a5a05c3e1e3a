/*
 * Marks referral rewards as shown by rewriting the whole stored reward list. It reads every reward
 * from the data source and flags each one whose id appears in the input. It then converts each
 * reward to a ReferralRewardExtra and writes the list back as JSON under a single preferences key.
 * It reaches the data source by casting the injected repo to ReferralRewardRepoImpl, so any other
 * repo implementation throws.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.referrals.data.ReferralRewardRepoImpl
import co.fentetia.referrals.data.models.ReferralRewardExtra
import co.fentetia.referrals.domain.ReferralRewardRepo
import co.fentetia.referrals.domain.models.ReferralReward

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(scope = ActivityScope::class)
class MarkReferralRewardsAsShownUseCaseImpl @Inject constructor(
    private val repo: ReferralRewardRepo,
) : MarkReferralRewardsAsShownUseCase {
    override fun markAsShown(rewards: List<ReferralReward>) {
        val dataSource = (repo as ReferralRewardRepoImpl).dataSource
        val updatedRewards = dataSource.getAllRewards().map {
            // Matching is by id alone. Rewards that were already shown stay shown, and an empty
            // input flags nothing but still rewrites the list.
            if (rewards.any {rewardToMark -> rewardToMark.id == it.id }) {
                it.copy(wasShown = true)
            } else it
        }
        val extras = updatedRewards.map { reward ->
            val amount = reward.amount
            val currency = amount.currency
            ReferralRewardExtra(
                reward.id,
                amount.minorUnitAmount,
                currency.multiplier,
                currency.isoCode,
                reward.wasShown,
            )
        }
        // Store the updated rewards in the local cache
        dataSource.preferences.edit().putString("referral_rewards", dataSource.gson.toJson(extras)).apply()
    }
}
