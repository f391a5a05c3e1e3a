/*
 * Supplies SynchronizationConfig for injection from the synchronizationConfig property of the
 * GlobalConfigs produced by the GlobalConfigs factory, which is held here under its own type.
 */
package co.fentetia.configs

import co.fentetia.atlas.synchronization.config.SynchronizationConfig
import dagger.internal.Factory
import dagger.internal.Preconditions

class GlobalConfigModule_ProvideSynchronizationConfigFactory(
    private val globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory
) : Factory<SynchronizationConfig> {
    override fun get(): SynchronizationConfig {
        val globalConfig = globalConfigProvider.get()
        // A null synchronizationConfig throws NullPointerException.
        return Preconditions.checkNotNull(globalConfig.synchronizationConfig, "Cannot return null from a non-@Nullable @Provides method")
    }
}
