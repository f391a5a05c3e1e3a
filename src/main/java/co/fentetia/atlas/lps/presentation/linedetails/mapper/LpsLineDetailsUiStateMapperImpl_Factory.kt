/*
 * Builds LpsLineDetailsUiStateMapperImpl from ten providers: the line details UI config, the LPS
 * UI config, the domain config, and the subtitle, money formatter, transaction, borrowing history,
 * borrowing details, saving information and interests and fees mappers. Nine of them are kept as
 * i_2 fields of their value type, while the interests and fees provider is kept as a constructor
 * property of its factory type. get() asks each provider for a value and hands all ten values to
 * newInstance, which calls the mapper's constructor.
 */
package co.fentetia.atlas.lps.presentation.linedetails.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.LpsLineDetailsUiConfig
import co.fentetia.atlas.lps.presentation.config.LpsUiConfig
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory
import co.fentetia.atlas.lps.presentation.domain.LpsDomainConfig
import co.fentetia.configs.GlobalConfigModule_ProvideLpsDomainConfigFactory
import co.fentetia.configs.GlobalConfigModule_ProvideLpsUiConfigFactory
import ns.d_2
import ns.i_2

class LpsLineDetailsUiStateMapperImpl_Factory(
    lineDetailsUiConfigProvider: LpsUiConfigModule_ProvideLpsLineDetailsUiConfigFactory,
    uiConfigProvider: GlobalConfigModule_ProvideLpsUiConfigFactory,
    domainConfigProvider: GlobalConfigModule_ProvideLpsDomainConfigFactory,
    lineDetailsSubtitleMapperProvider: LineDetailsSubtitleMapperImpl_Factory,
    moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
    transactionUiModelMapperProvider: LpsTransactionUiModelMapperImpl_Factory,
    borrowingHistoryUiModelMapperProvider: LpsBorrowingHistoryUiModelMapperImpl_Factory,
    borrowingDetailsModelMapperProvider: LpsLineDetailsBorrowingDetailsModelMapperImpl_Factory,
    savingInformationMapperProvider: LpsLineDetailsSavingInformationMapperImpl_Factory,
    val interestsAndFeesMapperProvider: LpsLineDetailsInterestsAndFeesMapperImpl_Factory
) : d_2<LpsLineDetailsUiStateMapperImpl> {
    /**
     * Each field widens its factory to an i_2 of the value it yields, so get() reads every
     * provider the same way.
     */
    val lineDetailsUiConfigProvider: i_2<out LpsLineDetailsUiConfig> = lineDetailsUiConfigProvider

    val uiConfigProvider: i_2<out LpsUiConfig> = uiConfigProvider

    val domainConfigProvider: i_2<out LpsDomainConfig> = domainConfigProvider

    val lineDetailsSubtitleMapperProvider: i_2<out LineDetailsSubtitleMapper> = lineDetailsSubtitleMapperProvider

    val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterProvider

    val transactionUiModelMapperProvider: i_2<out LpsTransactionUiModelMapper> = transactionUiModelMapperProvider

    val borrowingHistoryUiModelMapperProvider: i_2<out LpsBorrowingHistoryUiModelMapper> = borrowingHistoryUiModelMapperProvider

    val borrowingDetailsModelMapperProvider: i_2<out LpsLineDetailsBorrowingDetailsModelMapper> = borrowingDetailsModelMapperProvider

    val savingInformationMapperProvider: i_2<out LpsLineDetailsSavingInformationMapper> = savingInformationMapperProvider

    /**
     * Each call builds a new mapper. The borrowing details, saving information and interests and
     * fees factories in this package also build a new mapper on every get(), so two results never
     * share those nested mappers.
     */
    override fun get(): LpsLineDetailsUiStateMapperImpl {
        // Values go in the constructor's order, from the line details config through to the
        // interests and fees mapper, each cast to its parameter type.
        return newInstance(
            lineDetailsUiConfigProvider.get() as LpsLineDetailsUiConfig,
            uiConfigProvider.get() as LpsUiConfig,
            domainConfigProvider.get() as LpsDomainConfig,
            lineDetailsSubtitleMapperProvider.get() as LineDetailsSubtitleMapper,
            moneyFormatterProvider.get() as LpsMoneyFormatter,
            transactionUiModelMapperProvider.get() as LpsTransactionUiModelMapper,
            borrowingHistoryUiModelMapperProvider.get() as LpsBorrowingHistoryUiModelMapper,
            borrowingDetailsModelMapperProvider.get() as LpsLineDetailsBorrowingDetailsModelMapper,
            savingInformationMapperProvider.get() as LpsLineDetailsSavingInformationMapper,
            interestsAndFeesMapperProvider.get() as LpsLineDetailsInterestsAndFeesMapper
        )
    }

    companion object {
        /**
         * Builds the mapper from values already at hand, for callers that hold every dependency.
         */
        fun newInstance(
            lineDetailsUiConfig: LpsLineDetailsUiConfig,
            uiConfig: LpsUiConfig,
            domainConfig: LpsDomainConfig,
            lineDetailsSubtitleMapper: LineDetailsSubtitleMapper,
            moneyFormatter: LpsMoneyFormatter,
            transactionUiModelMapper: LpsTransactionUiModelMapper,
            borrowingHistoryUiModelMapper: LpsBorrowingHistoryUiModelMapper,
            borrowingDetailsModelMapper: LpsLineDetailsBorrowingDetailsModelMapper,
            savingInformationMapper: LpsLineDetailsSavingInformationMapper,
            interestsAndFeesMapper: LpsLineDetailsInterestsAndFeesMapper
        ): LpsLineDetailsUiStateMapperImpl {
            // Passes the ten values by position, in the constructor's parameter order.
            return LpsLineDetailsUiStateMapperImpl(lineDetailsUiConfig, uiConfig, domainConfig, lineDetailsSubtitleMapper, moneyFormatter, transactionUiModelMapper, borrowingHistoryUiModelMapper, borrowingDetailsModelMapper, savingInformationMapper, interestsAndFeesMapper)
        }
    }
}
