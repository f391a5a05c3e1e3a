/*
 * Supplies LpsDomainConfig for injection by reading it off the GlobalConfigs that the stored
 * provider returns. Nothing is cached here, so each get() reads it afresh.
 */
package co.fentetia.configs

import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvideLpsDomainConfigFactory(globalConfigProvider: GlobalConfigModule_ProvideGlobalConfigFactory) : Factory<LpsDomainConfig> {
    private val globalConfigProvider: i_2<GlobalConfigs> = globalConfigProvider

    override fun get(): LpsDomainConfig {
        val globalConfig = globalConfigProvider.get()
        // A null lpsDomainConfig throws NullPointerException instead of being injected.
        return Preconditions.checkNotNull(globalConfig.lpsDomainConfig, "Cannot return null from a non-@Nullable @Provides method")
    }
}
