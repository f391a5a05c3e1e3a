/*
 * Builds a ReferralRewardDataSource from the app-level preferences factory, creating a new
 * ReferralDataToDomainMapperImpl on each get call rather than taking one from the graph.
 */
package co.fentetia.referrals.data

import android.content.SharedPreferences

import co.fentetia.atlas.dagger.AppInitializerModule_ProvideSharedPreferencesFactory

import ns.d_2

class ReferralRewardDataSource_Factory(
        private val preferencesProvider: AppInitializerModule_ProvideSharedPreferencesFactory,
) : d_2<ReferralRewardDataSource> {
    override fun get(): ReferralRewardDataSource =
            newInstance(preferencesProvider.get(), ReferralDataToDomainMapperImpl())

    companion object {
        // Accepts any mapper type, but getAllRewards casts it to ReferralDataToDomainMapperImpl
        // before mapping.
        @JvmStatic
        fun newInstance(
                preferences: SharedPreferences,
                mapper: ReferralRewardDataToDomainMapper,
        ): ReferralRewardDataSource = ReferralRewardDataSource(preferences, mapper)
    }
}
