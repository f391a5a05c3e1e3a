/*
 * Builds LpsLineSummaryUiExtraInfoMapperImpl from a formatting-mapper factory and the line summary
 * config factory. Each get() call asks both providers once and constructs a new extra-info mapper
 * from the results.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsLineSummaryUiModelMapperTypeFactory
import ns.d_2
import ns.i_2

class LpsLineSummaryUiExtraInfoMapperImpl_Factory(
    private val formattingMapperProvider: LpsLineSummaryUiModelFormattingMapperImpl_Factory,
    configFactory: LpsUiConfigModule_ProvideLpsLineSummaryUiModelMapperTypeFactory,
) : d_2<LpsLineSummaryUiExtraInfoMapperImpl> {
    private val configProvider: i_2<LpsLineSummaryUiConfig> = configFactory

    override fun get(): LpsLineSummaryUiExtraInfoMapperImpl {
        // The formatting mapper comes first here, matching this constructor, whereas the
        // amount-info factory takes config first. The two types differ, so swapping them would not
        // compile.
        return newInstance(formattingMapperProvider.get(), configProvider.get())
    }

    companion object {
        fun newInstance(
            formattingMapper: LpsLineSummaryUiModelFormattingMapper,
            config: LpsLineSummaryUiConfig,
        ): LpsLineSummaryUiExtraInfoMapperImpl {
            return LpsLineSummaryUiExtraInfoMapperImpl(formattingMapper, config)
        }
    }
}
