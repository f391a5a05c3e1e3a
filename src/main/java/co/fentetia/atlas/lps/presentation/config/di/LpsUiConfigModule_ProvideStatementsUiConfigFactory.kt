/*
 * Exposes the statements section of the shared LpsUiConfig: each get fetches the whole config from
 * the wrapped provider, reads statementsUiConfig and null-checks it before returning it unchanged.
 */
package co.fentetia.atlas.lps.presentation.config.di

import checks.NullChecks
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.config.StatementsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory
import inject.Provider2

class LpsUiConfigModule_ProvideStatementsUiConfigFactory(
    private val provider: Provider2<@JvmSuppressWildcards LpsUiConfig>,
) : Factory<@JvmSuppressWildcards StatementsUiConfig> {
    /**
     * The check runs on every call, after the provider call and the property read and before the
     * value reaches the caller.
     */
    override fun get(): StatementsUiConfig = provider.get().statementsUiConfig.also {
        NullChecks.checkNotNullFromProvides(it, "Cannot return null from a non-@Nullable @Provides method")
    }

    companion object {
        @JvmStatic
        fun create(
            config: GlobalConfigModule_ProvideLpsUiConfigFactory,
        ): LpsUiConfigModule_ProvideStatementsUiConfigFactory {
            return LpsUiConfigModule_ProvideStatementsUiConfigFactory(config)
        }
    }
}
