/*
 * Exposes the showAmountWithDecimals flag of the shared LpsUiConfig as an injectable Boolean; each
 * get fetches the whole config from the wrapped provider and returns the flag as it stands.
 */
package co.fentetia.atlas.lps.presentation.config.di

import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory
import inject.Provider2

class LpsUiConfigModule_ProvideShowAmountWithDecimalsFactory(
    private val provider: Provider2<@JvmSuppressWildcards LpsUiConfig>,
) : Factory<@JvmSuppressWildcards Boolean> {
    override fun get(): Boolean = provider.get().showAmountWithDecimals

    companion object {
        @JvmStatic
        fun create(
            lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory,
        ): LpsUiConfigModule_ProvideShowAmountWithDecimalsFactory {
            // Passes the global config factory through as the Provider2 the constructor takes.
            return LpsUiConfigModule_ProvideShowAmountWithDecimalsFactory(lpsPresentationConfig)
        }
    }
}
