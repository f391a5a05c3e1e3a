/*
 * Assembles LpsLineSummaryUiModelMapperImpl from five factories: the line summary config, the
 * extra-info mapper, the amount-info mapper, the consent mapper and the money formatter. Each
 * get() call pulls a fresh value from every provider in constructor order. One call therefore also
 * builds a separate new formatting mapper for each of the extra-info and amount-info mappers.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsLineSummaryUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsLineSummaryUiModelMapperTypeFactory
import ns.d_2
import ns.i_2

class LpsLineSummaryUiModelMapperImpl_Factory(
    configFactory: LpsUiConfigModule_ProvideLpsLineSummaryUiModelMapperTypeFactory,
    extraInfoMapperFactory: LpsLineSummaryUiExtraInfoMapperImpl_Factory,
    amountInfoMapperFactory: LpsLineSummaryUiAmountInfoMapperImpl_Factory,
    private val consentMapperProvider: LpsLineSummaryConsentUiModelMapperImpl_Factory,
    moneyFormatterFactory: LpsMoneyFormatterImpl_Factory,
) : d_2<LpsLineSummaryUiModelMapperImpl> {
    private val configProvider: i_2<LpsLineSummaryUiConfig> = configFactory

    /**
     * The typed provider fields widen the concrete factories to their interfaces. The consent
     * factory needs no such field because it is kept directly as a constructor property.
     */
    private val extraInfoMapperProvider: i_2<out LpsLineSummaryUiExtraInfoMapper> = extraInfoMapperFactory

    private val amountInfoMapperProvider: i_2<out LpsLineSummaryUiAmountInfoMapper> = amountInfoMapperFactory

    private val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterFactory

    override fun get(): LpsLineSummaryUiModelMapperImpl {
        return newInstance(
            configProvider.get(),
            extraInfoMapperProvider.get(),
            amountInfoMapperProvider.get(),
            consentMapperProvider.get(),
            moneyFormatterProvider.get()
        )
    }

    companion object {
        fun newInstance(
            config: LpsLineSummaryUiConfig,
            extraInfoMapper: LpsLineSummaryUiExtraInfoMapper,
            amountInfoMapper: LpsLineSummaryUiAmountInfoMapper,
            consentMapper: LpsLineSummaryConsentUiModelMapper,
            moneyFormatter: LpsMoneyFormatter,
        ): LpsLineSummaryUiModelMapperImpl {
            // Argument order must match the constructor: config, extra-info, amount-info, consent,
            // then money formatter.
            return LpsLineSummaryUiModelMapperImpl(config, extraInfoMapper, amountInfoMapper, consentMapper, moneyFormatter)
        }
    }
}
