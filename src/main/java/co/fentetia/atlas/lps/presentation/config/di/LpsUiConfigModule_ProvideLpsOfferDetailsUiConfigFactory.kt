/*
 * Exposes the offer-details section of the shared LpsUiConfig as its own injectable value; get
 * reads lpsOfferDetailsUiConfig from a fresh provider.get() on every call and null-checks it
 * inline rather than through a static helper.
 */
package co.fentetia.atlas.lps.presentation.config.di

import checks.NullChecks
import co.fentetia.atlas.lps.presentation.config.LpsOfferDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory
import inject.Provider2

class LpsUiConfigModule_ProvideLpsOfferDetailsUiConfigFactory(
    private val provider: Provider2<@JvmSuppressWildcards LpsUiConfig>,
) : Factory<@JvmSuppressWildcards LpsOfferDetailsUiConfig> {
    override fun get(): LpsOfferDetailsUiConfig = provider.get().lpsOfferDetailsUiConfig.also {
        NullChecks.checkNotNullFromProvides(it, "Cannot return null from a non-@Nullable @Provides method")
    }

    companion object {
        @JvmStatic
        fun create(
            lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory,
        ): LpsUiConfigModule_ProvideLpsOfferDetailsUiConfigFactory {
            // The global LpsUiConfig factory is passed straight in as the Provider2 the
            // constructor expects.
            return LpsUiConfigModule_ProvideLpsOfferDetailsUiConfigFactory(lpsPresentationConfig)
        }
    }
}
