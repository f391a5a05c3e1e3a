/*
 * Exposes the payment-date section of the shared LpsUiConfig as a PaymentDateUiConfig: each get
 * fetches the whole config from the wrapped provider, reads paymentDateUiConfig and null-checks it
 * before returning it.
 */
package co.fentetia.atlas.lps.presentation.config.di

import checks.NullChecks
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory
import inject.Provider2

class LpsUiConfigModule_ProvidePaymentDateUiConfigFactory(
    private val provider: Provider2<@JvmSuppressWildcards LpsUiConfig>,
) : Factory<@JvmSuppressWildcards PaymentDateUiConfig> {
    /**
     * PaymentDateUiConfig is declared in this same package, so it needs no import.
     */
    override fun get(): PaymentDateUiConfig = provider.get().paymentDateUiConfig.also {
        NullChecks.checkNotNullFromProvides(it, "Cannot return null from a non-@Nullable @Provides method")
    }

    companion object {
        @JvmStatic
        fun create(
            config: GlobalConfigModule_ProvideLpsUiConfigFactory,
        ): LpsUiConfigModule_ProvidePaymentDateUiConfigFactory {
            return LpsUiConfigModule_ProvidePaymentDateUiConfigFactory(config)
        }
    }
}
