/*
 * Creates `LendingBreakdownUiModelMapperImpl` instances for Dagger. The constructor accepts the
 * concrete formatter and config factories but stores them as plain `Provider` values. Each `get()`
 * asks both providers for a value and hands them to `newInstance`, which simply calls the mapper's
 * constructor.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLendingBreakdownUiConfigFactory
import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.config.LendingBreakdownUiConfig
import dagger.internal.Factory
import dagger.internal.Provider

class LendingBreakdownUiModelMapperImpl_Factory(
    moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
    uiConfigProvider: LpsUiConfigModule_ProvideLendingBreakdownUiConfigFactory,
) : Factory<LendingBreakdownUiModelMapperImpl> {
    private val moneyFormatterProvider: Provider<out LpsMoneyFormatter> = moneyFormatterProvider

    private val uiConfigProvider: Provider<out LendingBreakdownUiConfig> = uiConfigProvider

    override fun get(): LendingBreakdownUiModelMapperImpl =
        newInstance(moneyFormatterProvider.get(), uiConfigProvider.get())

    companion object {
        // Lets a caller build the mapper from ready values without going through providers;
        // `@JvmStatic` exposes it as a static method to Java callers.
        @JvmStatic
        fun newInstance(
            moneyFormatter: LpsMoneyFormatter,
            uiConfig: LendingBreakdownUiConfig,
        ): LendingBreakdownUiModelMapperImpl = LendingBreakdownUiModelMapperImpl(moneyFormatter, uiConfig)
    }
}
