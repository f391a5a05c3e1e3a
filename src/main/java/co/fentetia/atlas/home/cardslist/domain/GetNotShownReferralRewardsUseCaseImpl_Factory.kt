/*
 * Supplies GetNotShownReferralRewardsUseCaseImpl with a repository taken from the repository
 * factory. create builds this factory, and newInstance calls the use case constructor directly.
 */
package co.fentetia.atlas.home.cardslist.domain

import co.fentetia.referrals.data.ReferralRewardRepoImpl_Factory
import co.fentetia.referrals.domain.ReferralRewardRepo
import dagger.internal.Factory

class GetNotShownReferralRewardsUseCaseImpl_Factory(
  private val referralRewardRepoFactory: ReferralRewardRepoImpl_Factory,
) : Factory<GetNotShownReferralRewardsUseCaseImpl> {
  /**
   * A new use case is built on each call around whatever repository the factory returns at that
   * moment.
   */
  override fun `get`(): GetNotShownReferralRewardsUseCaseImpl =
      newInstance(referralRewardRepoFactory.get())

  public companion object {
    @JvmStatic
    public fun create(referralRewardRepoFactory: ReferralRewardRepoImpl_Factory):
        GetNotShownReferralRewardsUseCaseImpl_Factory =
        GetNotShownReferralRewardsUseCaseImpl_Factory(referralRewardRepoFactory)

    @JvmStatic
    public fun newInstance(referralRewardRepo: ReferralRewardRepo):
        GetNotShownReferralRewardsUseCaseImpl = GetNotShownReferralRewardsUseCaseImpl(referralRewardRepo)
  }
}
