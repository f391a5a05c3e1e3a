/*
 * Supplies the line-details section of the shared LpsUiConfig on demand: get pulls the whole
 * config from the wrapped provider and hands it to the static provideLpsLineDetailsUiConfig, which
 * reads lpsLineDetailsUiConfig and runs the null check on it before returning it.
 */
package co.fentetia.atlas.lps.presentation.config.di

import checks.NullChecks
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory
import inject.Provider2

class LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory(
    private val provider: Provider2<@JvmSuppressWildcards LpsUiConfig>,
) : Factory<@JvmSuppressWildcards LpsLineDetailsUiConfig> {
    /**
     * Nothing is cached in this class, so each call asks the provider again.
     */
    override fun get(): LpsLineDetailsUiConfig = provideLpsLineDetailsUiConfig(provider.get())

    companion object {
        @JvmStatic
        fun create(lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory): LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory {
            return LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory(lpsPresentationConfig)
        }

        @JvmStatic
        fun provideLpsLineDetailsUiConfig(config: LpsUiConfig) = config.lpsLineDetailsUiConfig.also {
            NullChecks.checkNotNullFromProvides(it, "Cannot return null from a non-@Nullable @Provides method")
        }
    }
}
