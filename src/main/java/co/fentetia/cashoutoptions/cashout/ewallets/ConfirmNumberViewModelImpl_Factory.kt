/*
 * Builds ConfirmNumberViewModelImpl instances on demand, creating a new view model on every get()
 * call. It pulls the error handler and loan flow from the stored providers and the mapper from
 * ConfirmUiModelMapperImpl_Factory. Analytics come from the shared
 * ConfirmGCashAnalyticsImpl_Factory.instance, and new OTP validation and intent provider objects
 * are made each time.
 */
package co.fentetia.cashoutoptions.cashout.ewallets

import co.fentetia.atlas.cashout.otp.OtpIntentProviderImpl
import co.fentetia.atlas.cashout.otp.OtpIntentProviderImpl_Factory
import co.fentetia.cashoutoptions.cashout.CashOutOTPValidationProviderImpl
import co.fentetia.cashoutoptions.cashout.activity.details.data.CashoutChannelIdMapper
import co.fentetia.cashoutoptions.cashout.activity.details.domain.ConfirmGCashNumberLoanFlow
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalytics
import co.fentetia.cashoutoptions.cashout.analytics.amplitude.ConfirmGCashAnalyticsImpl_Factory
import co.fentetia.common.core.presentation.DataSourceErrorHandler
import co.fentetia.common.core.presentation.DataSourceErrorHandler_Factory
import ss.d_2
import ss.i_2

class ConfirmNumberViewModelImpl_Factory(
  private val dataSourceErrorHandlerProvider: i_2<*>,
  private val loanFlowProvider: i_2<*>,
  private val confirmUiModelMapperFactory: ConfirmUiModelMapperImpl_Factory,
  otpIntentProviderFactory: OtpIntentProviderImpl_Factory
) : d_2<ConfirmNumberViewModelImpl> {
  /**
   * Each provider result is cast to the constructor's parameter type, so a provider returning
   * another type fails here with ClassCastException. CashoutChannelIdMapper is passed as the
   * object itself.
   */
  override fun `get`(): ConfirmNumberViewModelImpl = ConfirmNumberViewModelImpl(
      dataSourceErrorHandlerProvider.`get`() as DataSourceErrorHandler,
      loanFlowProvider.`get`() as ConfirmGCashNumberLoanFlow,
      ConfirmGCashAnalyticsImpl_Factory.instance.`get`() as ConfirmGCashAnalytics,
      CashoutChannelIdMapper,
      confirmUiModelMapperFactory.`get`() as ConfirmUiModelMapper,
      CashOutOTPValidationProviderImpl(),
      OtpIntentProviderImpl())


  companion object {
    // Forwards its arguments unchanged to the constructor.
    @JvmStatic
    fun newInstance(
      dataSourceErrorHandler: DataSourceErrorHandler_Factory,
      loanFlow: i_2<*>,
      confirmUiModelMapperFactory: ConfirmUiModelMapperImpl_Factory,
      otpIntentProviderFactory: OtpIntentProviderImpl_Factory
    ): ConfirmNumberViewModelImpl_Factory = ConfirmNumberViewModelImpl_Factory(dataSourceErrorHandler,
        loanFlow, confirmUiModelMapperFactory, otpIntentProviderFactory)
  }
}
