/*
 * Exposes the offer-selection section of the shared LpsUiConfig: create wraps the global config
 * factory, and each get asks that provider for the whole config, reads lpsOfferSelectionUiConfig
 * and null-checks it before handing it back.
 */
package co.fentetia.atlas.lps.presentation.config.di

import checks.NullChecks
import co.fentetia.atlas.lps.presentation.config.LpsOfferSelectionUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory
import inject.Provider2

class LpsUiConfigModule_ProvideLpsOfferSelectionUiConfigFactory(
    private val provider: Provider2<@JvmSuppressWildcards LpsUiConfig>,
) : Factory<@JvmSuppressWildcards LpsOfferSelectionUiConfig> {
    /**
     * Nothing is cached in this class; whatever the provider returns on a given call is what gets
     * read.
     */
    override fun get(): LpsOfferSelectionUiConfig = provider.get().lpsOfferSelectionUiConfig.also {
        NullChecks.checkNotNullFromProvides(it, "Cannot return null from a non-@Nullable @Provides method")
    }

    companion object {
        @JvmStatic
        fun create(
            lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory,
        ): LpsUiConfigModule_ProvideLpsOfferSelectionUiConfigFactory {
            return LpsUiConfigModule_ProvideLpsOfferSelectionUiConfigFactory(lpsPresentationConfig)
        }
    }
}
