/*
 * Builds LendingInstallmentsUiStateMapperImpl by calling get on four providers: one for the money
 * formatter and one for each of the cadence, calendar and breakdown sub-mappers. The results are
 * passed to the constructor in that order. The companion newInstance builds the mapper directly
 * from instances the caller already holds.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatter
import co.fentetia.atlas.lps.core.presentation.format.LpsMoneyFormatterImpl_Factory
import ns.d_2
import ns.i_2

class LendingInstallmentsUiStateMapperImpl_Factory(
  formatterProvider: LpsMoneyFormatterImpl_Factory,
  cadenceMapperProvider: LendingInstallmentsCadenceUiStateMapperImpl_Factory,
  calendarMapperProvider: LendingInstallmentsCalendarUiStateMapperImpl_Factory,
  breakdownMapperProvider: LendingInstallmentsBreakdownUiStateMapperImpl_Factory,
) : d_2<LendingInstallmentsUiStateMapperImpl> {
  @JvmField val formatterProvider: i_2<out LpsMoneyFormatter> = formatterProvider
  @JvmField val cadenceMapperProvider: i_2<out LendingInstallmentsCadenceUiStateMapper> = cadenceMapperProvider
  @JvmField val calendarMapperProvider: i_2<out LendingInstallmentsCalendarUiStateMapper> = calendarMapperProvider
  /**
   * Unlike the other three providers, this one keeps its concrete factory type. Its get result
   * must still be accepted as a LendingInstallmentsBreakdownUiStateMapper by newInstance.
   */
  @JvmField val breakdownMapperProvider: LendingInstallmentsBreakdownUiStateMapperImpl_Factory = breakdownMapperProvider

  /**
   * Each get call asks every provider anew, so sharing between mappers depends on those providers.
   * The four arguments have distinct types, so a wrong order would not compile.
   */
  override fun `get`(): LendingInstallmentsUiStateMapperImpl =
      newInstance(
      formatterProvider.get(), cadenceMapperProvider.get(), calendarMapperProvider.get(),
      breakdownMapperProvider.get(),
  )

  companion object {
    fun newInstance(
      moneyFormatter: LpsMoneyFormatter,
      cadenceMapper: LendingInstallmentsCadenceUiStateMapper,
      calendarMapper: LendingInstallmentsCalendarUiStateMapper,
      breakdownMapper: LendingInstallmentsBreakdownUiStateMapper,
    ): LendingInstallmentsUiStateMapperImpl =
        LendingInstallmentsUiStateMapperImpl(moneyFormatter, cadenceMapper, calendarMapper, breakdownMapper)
  }
}
