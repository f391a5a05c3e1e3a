/*
 * Creates the draw UI state mapper from four providers in the Dagger `Factory` style.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import co.fentetia.atlas.lps.presentation.config.di.LpsUiConfigModule_ProvidePaymentDateUiConfigFactory

import dagger.internal.Factory

class LendingDrawUiStateMapperImpl_Factory(
  private val calendarStateMapperProvider: CalendarStateMapperImpl_Factory,
  private val breakdownUiModelMapperProvider: LendingDrawBreakdownUiModelMapperImpl_Factory,
  private val paymentDateUiConfigProvider: LpsUiConfigModule_ProvidePaymentDateUiConfigFactory,
  private val moneyFormatterProvider: LpsMoneyFormatterImpl_Factory,
) : Factory<LendingDrawUiStateMapperImpl> {

  /**
   * Each call asks every provider for its value and builds a new mapper, with no caching here.
   */
  override fun `get`(): LendingDrawUiStateMapperImpl = LendingDrawUiStateMapperImpl(
    calendarStateMapperProvider.`get`(),
    breakdownUiModelMapperProvider.`get`(),
    paymentDateUiConfigProvider.`get`(),
    moneyFormatterProvider.`get`(),
  )

  companion object
}
