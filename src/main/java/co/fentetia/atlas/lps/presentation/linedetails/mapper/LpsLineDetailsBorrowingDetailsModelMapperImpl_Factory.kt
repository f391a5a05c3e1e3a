/*
 * Builds LpsLineDetailsBorrowingDetailsModelMapperImpl from three providers: the line details UI
 * config, the LPS UI config and the money formatter. The constructor takes the concrete provider
 * factories and keeps each one as an i_2 field of its value type. get() asks every provider for a
 * value and hands the three values to newInstance, which calls the mapper's constructor.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import ns.d_2
import ns.i_2

class LpsLineDetailsBorrowingDetailsModelMapperImpl_Factory(
    lineDetailsUiConfigProvider: LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory,
    uiConfigProvider: GlobalConfigModule_ProvideLpsUiConfigFactory,
    moneyFormatterProvider: LpsMoneyFormatterImpl_Factory
) : d_2<LpsLineDetailsBorrowingDetailsModelMapperImpl> {
    val lineDetailsUiConfigProvider: i_2<out LpsLineDetailsUiConfig> = lineDetailsUiConfigProvider

    val uiConfigProvider: i_2<out LpsUiConfig> = uiConfigProvider

    val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterProvider

    /**
     * Builds a new mapper on every call, calling each provider's get() once and casting each
     * result to the parameter type that newInstance expects.
     */
    override fun get(): LpsLineDetailsBorrowingDetailsModelMapperImpl {
        return newInstance(
            lineDetailsUiConfigProvider.get() as LpsLineDetailsUiConfig,
            uiConfigProvider.get() as LpsUiConfig,
            moneyFormatterProvider.get() as LpsMoneyFormatter
        )
    }

    companion object {
        /**
         * Creates the mapper straight from values already at hand, without going through the
         * providers.
         */
        fun newInstance(
            lineDetailsUiConfig: LpsLineDetailsUiConfig,
            uiConfig: LpsUiConfig,
            moneyFormatter: LpsMoneyFormatter
        ): LpsLineDetailsBorrowingDetailsModelMapperImpl {
            return LpsLineDetailsBorrowingDetailsModelMapperImpl(lineDetailsUiConfig, uiConfig, moneyFormatter)
        }
    }
}
