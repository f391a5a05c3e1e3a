/*
 * Exposes the saving-details section of the shared LpsUiConfig: each get fetches the whole config
 * from the wrapped provider, reads lpsSavingDetailsUiConfig and passes it through the null check
 * before returning it.
 */
package co.fentetia.atlas.lps.presentation.config.di

import checks.NullChecks
import co.fentetia.atlas.lps.presentation.config.LpsSavingDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory
import inject.Provider2

class LpsUiConfigModule_ProvideLpsSavingDetailsUiConfigFactory(
    private val provider: Provider2<@JvmSuppressWildcards LpsUiConfig>,
) : Factory<@JvmSuppressWildcards LpsSavingDetailsUiConfig> {
    /**
     * The value the null check receives is the same one get returns, since .also yields its
     * receiver.
     */
    override fun get(): LpsSavingDetailsUiConfig = provider.get().lpsSavingDetailsUiConfig.also {
        NullChecks.checkNotNullFromProvides(it, "Cannot return null from a non-@Nullable @Provides method")
    }

    companion object {
        @JvmStatic
        fun create(
            lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory,
        ): LpsUiConfigModule_ProvideLpsSavingDetailsUiConfigFactory {
            return LpsUiConfigModule_ProvideLpsSavingDetailsUiConfigFactory(lpsPresentationConfig)
        }
    }
}
