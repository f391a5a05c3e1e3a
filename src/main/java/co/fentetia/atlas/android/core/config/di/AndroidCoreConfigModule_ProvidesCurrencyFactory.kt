/*
 * Supplies the CurrencyInfoDomainConfig. get() takes the AndroidCoreDomainConfig from the domain
 * config factory, and provideCurrency returns its currencyInfoDomainConfig after passing it to
 * b_2.m with the non-@Nullable @Provides message.
 */
package co.fentetia.atlas.android.core.config.di

import co.fentetia.atlas.android.core.domain.config.AndroidCoreDomainConfig
import co.fentetia.common.core.domain.models.config.CurrencyInfoDomainConfig
import ls.b_2
import ns.d_2

class AndroidCoreConfigModule_ProvidesCurrencyFactory(
    module: AndroidCoreConfigModule,
    domainConfigProvider: AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory,
) : d_2<CurrencyInfoDomainConfig> {
    /**
     * This field is typed as the concrete factory class rather than as i_2, so this factory can
     * only be built from that exact class.
     */
    private val domainConfigProvider: AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory

    init {
        this.domainConfigProvider = domainConfigProvider
    }

    override fun `get`(): CurrencyInfoDomainConfig {
        return Companion.provideCurrency(domainConfigProvider.get())
    }

    companion object {
        fun provideCurrency(config: AndroidCoreDomainConfig): CurrencyInfoDomainConfig {
            val currencyInfoDomainConfig = config.currencyInfoDomainConfig
            b_2.m(currencyInfoDomainConfig, "Cannot return null from a non-@Nullable @Provides method")
            return currencyInfoDomainConfig
        }
    }
}
