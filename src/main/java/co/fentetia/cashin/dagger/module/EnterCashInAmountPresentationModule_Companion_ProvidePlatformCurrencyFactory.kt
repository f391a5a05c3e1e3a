/*
 * Produces the BalanceString value as a d_2<String>. Each get() call asks the two stored providers
 * for a fresh Platform and Currency, then passes them to the module's providePlatformCurrency. The
 * result therefore reflects whatever those providers return at the moment of the call.
 */
package co.fentetia.cashin.dagger.module

import co.fentetia.atlas.android.core.dagger.CurrencyModule_ProvidesCurrencyFactory
import co.fentetia.atlas.dagger.AppInitializerModule_ProvidePlatformFactory
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.platform.Platform
import ns.d_2
import ns.i_2

class EnterCashInAmountPresentationModule_Companion_ProvidePlatformCurrencyFactory : d_2<String>
{
    @JvmField
    val platformProvider: i_2<Platform>

    @JvmField
    val currencyProvider: i_2<Currency>

    /**
     * Accepts the concrete platform and currency factories but stores them as the i_2 interfaces
     * they implement.
     */
    constructor(
        platformProvider: AppInitializerModule_ProvidePlatformFactory,
        currencyProvider: CurrencyModule_ProvidesCurrencyFactory)
    {
        this.platformProvider = platformProvider
        this.currencyProvider = currencyProvider
    }

    override fun get(): String
    {
        return providePlatformCurrency(
            platformProvider.get(),
            currencyProvider.get()
        )
    }

    companion object
    {
        // Forwards unchanged to the module function, so callers can get the value without creating
        // a factory instance.
        fun providePlatformCurrency(
            platform: Platform,
            currency: Currency
        ): String
        {
            return EnterCashInAmountPresentationModule.providePlatformCurrency(platform, currency)
        }
    }
}
