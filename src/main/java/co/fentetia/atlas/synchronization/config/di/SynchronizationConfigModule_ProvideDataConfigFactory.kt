/*
 * Supplies the data half of the app-wide synchronization config for injection. On every get it
 * asks the global config factory for the full SynchronizationConfig and returns its dataConfig,
 * and it caches nothing itself.
 */
package co.fentetia.atlas.synchronization.config.di

import co.fentetia.atlas.synchronization.config.SynchronizationConfig
import co.fentetia.atlas.synchronization.data.config.SynchronizationDataConfig
import co.fentetia.configs.GlobalConfigModule_ProvideSynchronizationConfigFactory
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

class SynchronizationConfigModule_ProvideDataConfigFactory(
    synchronizationConfigFactory: GlobalConfigModule_ProvideSynchronizationConfigFactory,
) : Factory<SynchronizationDataConfig> {

    /**
     * Typed as Provider so that only get() is used. The assignment compiles because the global
     * factory is a Provider of SynchronizationConfig.
     */
    val synchronizationConfigProvider: Provider<SynchronizationConfig> = synchronizationConfigFactory

    override fun get(): SynchronizationDataConfig {
        val config = synchronizationConfigProvider.get()
        val dataConfig = config.dataConfig
        Preconditions.checkNotNull(dataConfig, "Cannot return null from a non-@Nullable @Provides method")
        return dataConfig
    }

    companion object
}
