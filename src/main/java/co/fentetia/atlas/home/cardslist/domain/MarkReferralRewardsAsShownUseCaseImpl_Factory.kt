/*
 * Supplies MarkReferralRewardsAsShownUseCaseImpl for d_2. Each get asks the provider for a repo
 * and casts it to ReferralRewardRepo. create uses a ReferralRewardRepoImpl_Factory as that
 * provider.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.referrals.data.ReferralRewardRepoImpl_Factory
import co.fentetia.referrals.domain.ReferralRewardRepo

import ns.d_2
import ns.i_2

@Suppress("ktlint:standard:function-naming")
class MarkReferralRewardsAsShownUseCaseImpl_Factory(
  private val repoProvider: i_2<*>,
) : d_2<MarkReferralRewardsAsShownUseCaseImpl> {
  override fun get(): MarkReferralRewardsAsShownUseCaseImpl =
      MarkReferralRewardsAsShownUseCaseImpl(
      repo = repoProvider.get() as ReferralRewardRepo
    )

  companion object {
    @JvmStatic
    fun create(referralRewardRepository: ReferralRewardRepoImpl_Factory) =
        MarkReferralRewardsAsShownUseCaseImpl_Factory(referralRewardRepository)
  }
}
