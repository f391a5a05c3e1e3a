/*
 * Provides the SMS filter config in the middle of the chain: it gets the domain config from its
 * factory, hands it to getSmsFilterConfig and returns the result, which the content, contact and
 * regex-list factories all read.
 */
package co.fentetia.atlas.synchronization.config.di

import co.fentetia.common.readers.domain.SmsFilterDomainConfig
import dagger.internal.Factory
import dagger.internal.Preconditions

class SynchronizationDomainConfigModule_ProvidesSmsFilterConfigurationFactory(
    val domainConfigFactory: SynchronizationConfigModule_ProvideDomainConfigFactory,
) : Factory<SmsFilterDomainConfig> {

    override fun get(): SmsFilterDomainConfig {
        val config = domainConfigFactory.get()
        val smsFilterConfig = SynchronizationDomainConfigModule.getSmsFilterConfig(config)
        Preconditions.checkNotNull(smsFilterConfig, "Cannot return null from a non-@Nullable @Provides method")
        return smsFilterConfig
    }

    companion object
}
