/*
 * Builds CashInChannelListViewModelImpl from six providers, one for each constructor argument.
 * Each get call asks every provider for a value in constructor order and returns a new view model,
 * so nothing is cached here, and any sharing of dependencies depends on what the providers
 * themselves return.
 */
package co.fentetia.atlas.tiab.cashin.presentation.channel

import co.fentetia.atlas.tiab.cashin.domain.channel.GetCashInChannelListUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl_Factory
import co.fentetia.atlas.tiab.cashin.presentation.channel.analytics.CashInChannelAnalyticsImpl_Factory
import co.fentetia.cashin.uxcam.PaymentOptionListUxCamEventLoggerImpl_Factory
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import ns.d_2
import ns.e_2

class CashInChannelListViewModelImpl_Factory(
  private val analyticsProvider: CashInChannelAnalyticsImpl_Factory,
  private val mapperProvider: CashInChannelListUiStateMapperImpl_Factory,
  private val useCaseProvider: GetCashInChannelListUseCaseImpl_Factory,
  private val paymentInstructionsUseCaseProvider: GetPaymentInstructionsUseCaseImpl_Factory,
  private val loggerProvider: PaymentOptionListUxCamEventLoggerImpl_Factory,
  private val patternProvider: e_2<MoneyAmountFormatPattern>
) : d_2<CashInChannelListViewModelImpl> {
  /**
   * Provider order matches the constructor, so the use case provider fills
   * getCashInChannelListUseCase and patternProvider supplies the money format pattern last.
   */
  override fun `get`(): CashInChannelListViewModelImpl =
      CashInChannelListViewModelImpl(analyticsProvider.get(), mapperProvider.get(), useCaseProvider.get(),
      paymentInstructionsUseCaseProvider.get(), loggerProvider.get(), patternProvider.get())

  public companion object
}
