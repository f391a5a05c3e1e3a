/*
 * Builds ReferralRewardRepositoryImpl by asking ReferralRewardDataSource_Factory for a data source
 * on every get. Each call therefore makes a new repository around whatever data source that call
 * returned.
 */
package co.fentetia.referrals.data

import dagger.internal.d

class ReferralRewardRepositoryImpl_Factory(
    private val rewardRepository: ReferralRewardDataSource_Factory
) : d<ReferralRewardRepositoryImpl> {
  override fun get(): ReferralRewardRepositoryImpl =
      newInstance(rewardRepository.get())

  companion object {
    @JvmStatic
    fun newInstance(rewardRepository: ReferralRewardDataSource):
        ReferralRewardRepositoryImpl = ReferralRewardRepositoryImpl(rewardRepository)
  }
}
