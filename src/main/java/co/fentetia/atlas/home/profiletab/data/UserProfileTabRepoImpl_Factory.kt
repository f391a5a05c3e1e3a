/*
 * Creates a new UserProfileTabRepoImpl on each get(). The remote data source comes from its own
 * factory. The currency, referral data source and referral flag come from untyped i_2 providers,
 * which are cast to the constructor's types.
 */
package co.fentetia.atlas.home.profiletab.data

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.referrals.dagger.ReferralConfigModule_ProvideIsReferralEnabledFactory
import co.fentetia.atlas.referrals.data.ReferralsDataSource
import co.fentetia.atlas.referrals.data.ReferralsDataSource_Factory
import co.fentetia.atlas.userprofile.data.UserProfileRemoteDataSourceImpl_Factory
import co.fentetia.common.core.domain.models.Currency

import hs.d_2
import hs.i_2

class UserProfileTabRepoImpl_Factory(
    val userProfileRemoteDataSourceFactory: UserProfileRemoteDataSourceImpl_Factory,
    val referralsDataSourceProvider: i_2<*>,
    val currencyProvider: i_2<*>,
    val isReferralsEnabledProvider: i_2<*>
) : d_2<UserProfileTabRepoImpl> {

    /**
     * Arguments must follow the constructor's order. A provider that yields a different type fails
     * here with ClassCastException, not when the factory is created.
     */
    override fun get(): UserProfileTabRepoImpl =
        UserProfileTabRepoImpl(
            userProfileRemoteDataSourceFactory.get(),
            referralsDataSourceProvider.get() as ReferralsDataSource,
            currencyProvider.get() as Currency,
            isReferralsEnabledProvider.get() as Boolean
        )

    /**
     * create accepts only the concrete factory types, so callers are checked at compile time, and
     * passes them unchanged to the constructor in the same order.
     */
    companion object {
        @JvmStatic
        fun create(
            userProfileRemoteDataSourceFactory: UserProfileRemoteDataSourceImpl_Factory,
            referralsDataSourceProvider: ReferralsDataSource_Factory,
            currencyProvider: CurrencyModule_ProvidesCurrencyFactory,
            isReferralsEnabledProvider: ReferralConfigModule_ProvideIsReferralEnabledFactory
        ): UserProfileTabRepoImpl_Factory =
            UserProfileTabRepoImpl_Factory(
                userProfileRemoteDataSourceFactory,
                referralsDataSourceProvider, currencyProvider, isReferralsEnabledProvider
            )
    }
}
