/*
 * Builds LpsLineDetailsEmptyStateUiModelMapperImpl from a line details UI config provider and a
 * money formatter provider, each kept as an i_2 field of its value type.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory
import ns.d_2
import ns.i_2

class LpsLineDetailsEmptyStateUiModelMapperImpl_Factory(
    lineDetailsUiConfigProvider: LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory,
    moneyFormatterProvider: LpsMoneyFormatterImpl_Factory
) : d_2<LpsLineDetailsEmptyStateUiModelMapperImpl> {
    val lineDetailsUiConfigProvider: i_2<out LpsLineDetailsUiConfig> = lineDetailsUiConfigProvider

    val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterProvider

    /**
     * Returns a new mapper on each call, taking one value from each provider and casting it to the
     * type the constructor expects.
     */
    override fun get(): LpsLineDetailsEmptyStateUiModelMapperImpl {
        return newInstance(
            lineDetailsUiConfigProvider.get() as LpsLineDetailsUiConfig,
            moneyFormatterProvider.get() as LpsMoneyFormatter
        )
    }

    companion object {
        /**
         * Builds the mapper from values already at hand, passed in the constructor's parameter
         * order.
         */
        fun newInstance(
            lineDetailsUiConfig: LpsLineDetailsUiConfig,
            moneyFormatter: LpsMoneyFormatter
        ): LpsLineDetailsEmptyStateUiModelMapperImpl {
            return LpsLineDetailsEmptyStateUiModelMapperImpl(lineDetailsUiConfig, moneyFormatter)
        }
    }
}
