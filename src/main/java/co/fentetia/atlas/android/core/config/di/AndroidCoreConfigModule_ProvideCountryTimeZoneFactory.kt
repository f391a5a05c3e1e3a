/*
 * Supplies the country time zone as an Int. get() fetches the AndroidCoreDomainConfig from the
 * domain config factory and passes it to provideCountryTimeZone, which returns its
 * countryTimeZone.
 */
package co.fentetia.atlas.android.core.config.di

import co.fentetia.atlas.android.core.domain.config.AndroidCoreDomainConfig
import ns.d_2
import ns.i_2

class AndroidCoreConfigModule_ProvideCountryTimeZoneFactory(
    module: AndroidCoreConfigModule,
    domainConfigProvider: AndroidCoreConfigModule_ProvidesAndroidCoreDomainConfigFactory,
) : d_2<Int> {
    private val module: AndroidCoreConfigModule
    private val domainConfigProvider: i_2<AndroidCoreDomainConfig>

    init {
        this.module = module
        this.domainConfigProvider = domainConfigProvider
    }

    override fun `get`(): Int {
        // The provider is queried on every call. The module is passed along, but
        // provideCountryTimeZone never reads it.
        return Companion.provideCountryTimeZone(module, domainConfigProvider.get())
    }

    companion object {
        fun provideCountryTimeZone(module: AndroidCoreConfigModule, config: AndroidCoreDomainConfig): Int {
            return config.countryTimeZone
        }
    }
}
