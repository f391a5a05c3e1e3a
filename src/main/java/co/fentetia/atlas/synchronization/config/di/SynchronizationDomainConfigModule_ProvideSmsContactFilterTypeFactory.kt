/*
 * Provides the SMS contact filter type: it resolves the SMS filter config and then returns
 * SmsFilterType.None, whatever that config holds.
 */
package co.fentetia.atlas.synchronization.config.di

import co.fentetia.common.readers.domain.SmsFilterDomainConfig
import co.fentetia.common.readers.domain.SmsFilterType
import dagger.internal.Factory
import dagger.internal.Provider

class SynchronizationDomainConfigModule_ProvideSmsContactFilterTypeFactory(
    smsFilterConfigFactory: SynchronizationDomainConfigModule_ProvidesSmsFilterConfigurationFactory,
) : Factory<SmsFilterType> {

    val smsFilterConfigProvider: Provider<SmsFilterDomainConfig> = smsFilterConfigFactory

    override fun get(): SmsFilterType {
        // The result is discarded, but the call still runs the upstream chain, so any failure
        // there surfaces here.
        smsFilterConfigProvider.get()
        return SmsFilterType.None
    }

    companion object
}
