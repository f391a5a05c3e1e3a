/*
 * Exposes the repayment section of the shared LpsUiConfig: create wraps the global config factory,
 * and each get fetches the whole config, reads repaymentUiConfig and passes it through the null
 * check before returning it unchanged.
 */
package co.fentetia.atlas.lps.presentation.config.di

import checks.NullChecks
import co.fentetia.atlas.lps.presentation.config.LpsRepaymentUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory
import inject.Provider2

class LpsUiConfigModule_ProvideRepaymentUiConfigFactory(
    private val provider: Provider2<@JvmSuppressWildcards LpsUiConfig>,
) : Factory<@JvmSuppressWildcards LpsRepaymentUiConfig> {
    /**
     * No result is kept here, so every get repeats the provider call.
     */
    override fun get(): LpsRepaymentUiConfig = provider.get().repaymentUiConfig.also {
        NullChecks.checkNotNullFromProvides(it, "Cannot return null from a non-@Nullable @Provides method")
    }

    companion object {
        @JvmStatic
        fun create(
            config: GlobalConfigModule_ProvideLpsUiConfigFactory,
        ): LpsUiConfigModule_ProvideRepaymentUiConfigFactory {
            return LpsUiConfigModule_ProvideRepaymentUiConfigFactory(config)
        }
    }
}
