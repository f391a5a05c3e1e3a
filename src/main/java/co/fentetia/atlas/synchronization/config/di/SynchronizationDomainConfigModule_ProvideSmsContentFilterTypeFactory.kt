/*
 * Provides the SMS content filter type: it resolves the SMS filter config only for its side
 * effects and always returns SmsFilterType.None.
 */
package co.fentetia.atlas.synchronization.config.di

import co.fentetia.common.readers.domain.SmsFilterType
import dagger.internal.Factory

class SynchronizationDomainConfigModule_ProvideSmsContentFilterTypeFactory(
    val smsFilterConfigFactory: SynchronizationDomainConfigModule_ProvidesSmsFilterConfigurationFactory,
) : Factory<SmsFilterType> {

    override fun get(): SmsFilterType {
        smsFilterConfigFactory.get()
        return SmsFilterType.None
    }

    companion object
}
