/*
 * Assembles a new LpsDrawnUiModelMapperImpl on each get from nine parts: the drawn UI config, five
 * section mappers, the top-banner mapper, a need-help use case and a money formatter. Seven come
 * from factories stored as i_2 typed fields, the top-banner mapper comes from a factory kept as a
 * constructor property, and the use case is constructed directly on every call.
 */
package co.fentetia.atlas.lps.cards.drawn.mapper

import co.fentetia.atlas.lps.cards.config.di.LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory
import co.fentetia.atlas.lps.cards.drawn.domain.IsNeedHelpButtonVisibleUseCaseImpl
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawnUiConfig
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory

import ns.d_2
import ns.i_2

class LpsDrawnUiModelMapperImpl_Factory(
  configFactory: LpsCardsUiConfigModule_ProvideLpsDrawnUiConfigFactory,
  amountMapperFactory: LpsDrawnUiModelAmountMapperImpl_Factory,
  amountExtraInfoMapperFactory: LpsDrawnUiModelAmountExtraInfoMapperImpl_Factory,
  amountBreakdownMapperFactory: LpsDrawnUiModelAmountBreakdownInformationMapperImpl_Factory,
  dueDateInformationMapperFactory: LpsDrawnUiModelDueDateInformationMapperImpl_Factory,
  installmentsMapperFactory: LpsDrawnUiModelInstallmentsMapperImpl_Factory,
  private val topBannerMapperProvider: LpsDrawnUiModelTopBannerMapperImpl_Factory,
  moneyFormatterFactory: LpsMoneyFormatterImpl_Factory
) : d_2<LpsDrawnUiModelMapperImpl> {
  /**
   * Each factory is assigned to an i_2 of the interface it serves, so get depends only on those
   * interface types and not on the concrete factories.
   */
  private val configProvider: i_2<out LpsDrawnUiConfig> = configFactory
  private val amountMapperProvider: i_2<out LpsDrawnUiModelAmountMapper> = amountMapperFactory
  private val amountExtraInfoMapperProvider: i_2<out LpsDrawnUiModelAmountExtraInfoMapper> =
      amountExtraInfoMapperFactory
  private val amountBreakdownMapperProvider:
      i_2<out LpsDrawnUiModelAmountBreakdownInformationMapper> = amountBreakdownMapperFactory
  private val dueDateInformationMapperProvider:
      i_2<out LpsDrawnUiModelDueDateInformationMapper> = dueDateInformationMapperFactory
  private val installmentsMapperProvider: i_2<out LpsDrawnUiModelInstallmentsMapper> =
      installmentsMapperFactory
  private val moneyFormatterProvider: i_2<out LpsMoneyFormatter> = moneyFormatterFactory

  /**
   * Arguments follow the constructor's positional order: config, amount, extra info, breakdown,
   * due date, installments, top banner, use case, formatter.
   */
  override fun `get`(): LpsDrawnUiModelMapperImpl = LpsDrawnUiModelMapperImpl(configProvider.get(),
      amountMapperProvider.get(), amountExtraInfoMapperProvider.get(),
      amountBreakdownMapperProvider.get(), dueDateInformationMapperProvider.get(),
      installmentsMapperProvider.get(), topBannerMapperProvider.get(),
      IsNeedHelpButtonVisibleUseCaseImpl(), moneyFormatterProvider.get())

  companion object
}
