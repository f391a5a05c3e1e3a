/*
 * Supplies the default Currency by reading a CurrencyInfoDomainConfig from the config factory. The
 * config is read again on every get call, so no value is cached.
 */
package co.fentetia.atlas.android.core.dagger

import co.fentetia.atlas.android.core.config.di.AndroidCoreConfigModule_ProvidesCurrencyFactory
import co.fentetia.common.core.domain.models.Currency
import co.fentetia.common.core.domain.models.config.CurrencyInfoDomainConfig
import ls.b_2
import ns.d_2

class CurrencyModule_ProvidesCurrencyFactory(
    moduleParam: CurrencyModule,
    configProviderParam: AndroidCoreConfigModule_ProvidesCurrencyFactory
) : d_2<Currency> {
    val configProvider: AndroidCoreConfigModule_ProvidesCurrencyFactory

    init {
        configProvider = configProviderParam
    }

    override fun get(): Currency {
        // The `as` cast throws ClassCastException if the config factory returns an object of any
        // other type.
        val config = configProvider.get() as CurrencyInfoDomainConfig
        val defaultCurrency = config.defaultCurrency
        b_2.m(defaultCurrency, "Cannot return null from a non-@Nullable @Provides method")
        return defaultCurrency
    }

    companion object
}
