/*
 * Creates UserProfileTabRepositoryImpl instances for the dependency graph. Each constructor
 * argument is pulled from its own provider whenever get is called. The companion create method
 * takes the generated factories for the remote data source, referrals data source, currency and
 * referrals flag, and passes them straight in.
 */
package co.fentetia.atlas.home.profiletab.data

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl_Factory
import co.fentetia.common.core.domain.models.Currency
import dagger.internal.Factory
import dagger.internal.Provider

class UserProfileTabRepositoryImpl_Factory(
    private val remoteDataSourceFactory: UserProfileRemoteDataSourceImpl_Factory,
    private val referralsDataSourceProvider: Provider<ReferralsDataSource>,
    private val currencyProvider: Provider<Currency>,
    private val isReferralsEnabledProvider: Provider<Boolean>,
) : Factory<UserProfileTabRepositoryImpl> {

    /**
     * Each call asks every provider again and builds a new repository. Whether the dependencies it
     * receives are shared depends on those providers.
     */
    override fun get(): UserProfileTabRepositoryImpl = UserProfileTabRepositoryImpl(
        userProfileRemoteDataSource = remoteDataSourceFactory.get(),
        referralsDataSource = referralsDataSourceProvider.get(),
        currency = currencyProvider.get(),
        isReferralsEnabled = isReferralsEnabledProvider.get()
    )

    companion object {
        @JvmStatic
        fun create(
            remoteDataSourceFactory: UserProfileRemoteDataSourceImpl_Factory,
            referralsDataSource: ReferralsDataSource_Factory,
            currency: CurrencyModule_ProvidesCurrencyFactory,
            isReferralsEnabled: ReferralConfigModule_ProvideIsReferralEnabledFactory
        ): UserProfileTabRepositoryImpl_Factory {
            // The referrals, currency and flag factories fill the Provider parameters directly, so
            // each must provide the matching type.
            return UserProfileTabRepositoryImpl_Factory(
                    remoteDataSourceFactory,
                    referralsDataSource,
                    currency,
                    isReferralsEnabled
            )
        }
    }
}
