/*
 * Supplies the line-summary section of the shared LpsUiConfig: each get call fetches the whole
 * config from the wrapped provider, reads lpsLineSummaryUiConfig and passes it through the null
 * check before returning it unchanged.
 */
package co.fentetia.atlas.lps.presentation.config.di

import checks.NullChecks
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import inject.Factory
import inject.Provider2

class LpsUiConfigModule_ProvideLpsLineSummaryUiModelMapperTypeFactory(
    private val provider: Provider2<@JvmSuppressWildcards LpsUiConfig>,
) : Factory<@JvmSuppressWildcards LpsLineSummaryUiConfig> {
    /**
     * .also hands back its receiver, so the check only inspects the value and never replaces it.
     */
    override fun get(): LpsLineSummaryUiConfig = provider.get().lpsLineSummaryUiConfig.also {
        NullChecks.checkNotNullFromProvides(it, "Cannot return null from a non-@Nullable @Provides method")
    }

    companion object {
        @JvmStatic
        fun create(
            lpsPresentationConfig: GlobalConfigModule_ProvideLpsUiConfigFactory,
        ): LpsUiConfigModule_ProvideLpsLineSummaryUiModelMapperTypeFactory {
            return LpsUiConfigModule_ProvideLpsLineSummaryUiModelMapperTypeFactory(
                lpsPresentationConfig,
            )
        }
    }
}
