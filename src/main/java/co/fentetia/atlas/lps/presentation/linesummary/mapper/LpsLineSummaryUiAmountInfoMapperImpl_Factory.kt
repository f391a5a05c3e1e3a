/*
 * Builds LpsLineSummaryUiAmountInfoMapperImpl from a config module factory and a formatting-mapper
 * factory. Each get() call pulls one value from each provider, config first, and hands them to
 * newInstance in the constructor's parameter order, so each call returns a new mapper.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import ns.d_2
import ns.i_2

class LpsLineSummaryUiAmountInfoMapperImpl_Factory(
    configFactory: GlobalConfigModule_ProvideLpsUiConfigFactory,
    formattingMapperFactory: LpsLineSummaryUiModelFormattingMapperImpl_Factory,
) : d_2<LpsLineSummaryUiAmountInfoMapperImpl> {
    private val configProvider: i_2<LpsUiConfig> = configFactory

    /**
     * Declared with out variance so that the formatting-mapper implementation factory can stand in
     * as a provider of the interface type.
     */
    private val formattingMapperProvider: i_2<out LpsLineSummaryUiModelFormattingMapper> = formattingMapperFactory

    override fun get(): LpsLineSummaryUiAmountInfoMapperImpl {
        return newInstance(configProvider.get(), formattingMapperProvider.get())
    }

    companion object {
        fun newInstance(
            config: LpsUiConfig,
            formattingMapper: LpsLineSummaryUiModelFormattingMapper,
        ): LpsLineSummaryUiAmountInfoMapperImpl {
            return LpsLineSummaryUiAmountInfoMapperImpl(config, formattingMapper)
        }
    }
}
