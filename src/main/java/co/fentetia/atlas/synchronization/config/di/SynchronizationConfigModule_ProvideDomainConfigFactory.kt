/*
 * Supplies the domain half of the app-wide synchronization config by fetching the whole config
 * from the global factory on each get and returning its domainConfig.
 */
package co.fentetia.atlas.synchronization.config.di

import co.fentetia.atlas.synchronization.domain.config.SynchronizationDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvideSynchronizationConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions

class SynchronizationConfigModule_ProvideDomainConfigFactory(
    val synchronizationConfigFactory: GlobalConfigModule_ProvideSynchronizationConfigFactory,
) : Factory<SynchronizationDomainConfig> {

    override fun get(): SynchronizationDomainConfig {
        val config = synchronizationConfigFactory.get()
        val domainConfig = config.domainConfig
        // Throws NullPointerException with this message when the value is null, instead of handing
        // null to callers that expect a non-null type.
        Preconditions.checkNotNull(domainConfig, "Cannot return null from a non-@Nullable @Provides method")
        return domainConfig
    }

    companion object
}
