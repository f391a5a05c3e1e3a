/*
 * Provides the SMS filter regex list by resolving the SMS filter config through its provider and
 * passing it to the module's getFilterRegexes, which returns the config's regexList.
 */
package co.fentetia.atlas.synchronization.config.di

import co.fentetia.common.readers.domain.SmsFilterDomainConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class SynchronizationDomainConfigModule_ProvideSmsFilterRegexListFactory(
    smsFilterConfigFactory: SynchronizationDomainConfigModule_ProvidesSmsFilterConfigurationFactory,
) : Factory<List<*>> {

    val smsFilterConfigProvider: Provider<SmsFilterDomainConfig> = smsFilterConfigFactory

    override fun get(): List<*> {
        val config = smsFilterConfigProvider.get()
        val regexList = SynchronizationDomainConfigModule.getFilterRegexes(config)
        // A null list stops here with a NullPointerException, while an empty list is returned as
        // is.
        Preconditions.checkNotNull(regexList, "Cannot return null from a non-@Nullable @Provides method")
        return regexList
    }

    companion object
}
