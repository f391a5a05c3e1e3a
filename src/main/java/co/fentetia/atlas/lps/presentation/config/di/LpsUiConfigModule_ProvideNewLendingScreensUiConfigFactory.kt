/*
 * Exposes the new-lending-screens section of the shared LpsUiConfig: get asks the global config
 * factory for the whole config, casts it to LpsUiConfig and passes it to the static
 * provideNewLendingScreensUiConfig, which reads newLendingScreensUiConfig and null-checks it. It
 * stores the global factory type itself rather than a Provider2.
 */
package co.fentetia.atlas.lps.presentation.config.di

import checks.NullChecks
import co.fentetia.atlas.lps.presentation.config.LpsNewLendingScreensUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory

class LpsUiConfigModule_ProvideNewLendingScreensUiConfigFactory(
    private val provider: GlobalConfigModule_ProvideLpsUiConfigFactory,
) : Factory<@JvmSuppressWildcards LpsNewLendingScreensUiConfig> {
    /**
     * The as cast throws ClassCastException if the provider hands back anything other than an
     * LpsUiConfig.
     */
    override fun get(): LpsNewLendingScreensUiConfig =
        provideNewLendingScreensUiConfig(provider.get() as LpsUiConfig)

    companion object {
        @JvmStatic
        fun create(
            globalConfigProvider: GlobalConfigModule_ProvideLpsUiConfigFactory,
        ): LpsUiConfigModule_ProvideNewLendingScreensUiConfigFactory {
            return LpsUiConfigModule_ProvideNewLendingScreensUiConfigFactory(globalConfigProvider)
        }

        @JvmStatic
        fun provideNewLendingScreensUiConfig(config: LpsUiConfig) =
            config.newLendingScreensUiConfig.also {
                NullChecks.checkNotNullFromProvides(it, "Cannot return null from a non-@Nullable @Provides method")
            }
    }
}
