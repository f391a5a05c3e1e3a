/*
 * Supplies LpsUiConfig for injection. get() fetches GlobalConfigs from the provider and passes
 * them to extractLpsUiConfig, which reads lpsUiConfig.
 */
package co.fentetia.configs

import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import dagger.internal.Factory
import dagger.internal.Preconditions
import ns.i_2

class GlobalConfigModule_ProvideLpsUiConfigFactory(private val globalConfigProvider: i_2<GlobalConfigs>) : Factory<LpsUiConfig> {
    override fun get(): LpsUiConfig = extractLpsUiConfig(globalConfigProvider.get())

    companion object {
        // Accepts the GlobalConfigs factory itself as the provider.
        @JvmStatic
        fun create(globalConfig: GlobalConfigModule_ProvideGlobalConfigFactory): GlobalConfigModule_ProvideLpsUiConfigFactory {
            return GlobalConfigModule_ProvideLpsUiConfigFactory(globalConfig)
        }

        // Can be called on any GlobalConfigs without a factory instance. A null lpsUiConfig throws
        // NullPointerException.
        @JvmStatic
        fun extractLpsUiConfig(globalConfig: GlobalConfigs): LpsUiConfig {
            return Preconditions.checkNotNull(globalConfig.lpsUiConfig, "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
