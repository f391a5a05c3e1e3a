package co.fentetia.referrals.data

import ns.d_2

class ReferralRewardRepoImpl_Factory(
        private val dataSourceProvider: ReferralRewardDataSource_Factory
) : d_2<ReferralRewardRepoImpl> {
    /**
     * Each call asks the data-source factory again, so every repo gets its own data source and
     * mapper.
     */
    override fun get(): ReferralRewardRepoImpl = newInstance(dataSourceProvider.get())

    companion object {
        @JvmStatic
        fun create(dataSourceProvider: ReferralRewardDataSource_Factory):
                ReferralRewardRepoImpl_Factory = ReferralRewardRepoImpl_Factory(dataSourceProvider)

        @JvmStatic
        fun newInstance(dataSource: ReferralRewardDataSource): ReferralRewardRepoImpl =
                ReferralRewardRepoImpl(dataSource)
    }
}
