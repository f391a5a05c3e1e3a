/*
 * Builds PaymentInstructionsViewModelImpl instances for dependency injection. The constructor
 * receives concrete factories for the view model's collaborators and keeps most of them as i_2
 * fields, each typed by the interface it supplies. get() asks each stored field for a value and
 * passes it to the view model constructor, together with a few collaborators that are constructed
 * or fetched in place. The class holds no state beyond these fields, so get() can be called any
 * number of times and returns a new view model on each call.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import co.fentetia.atlas.cashin.data.datasource.mapper.PaymentChannelTypeMapperImpl_Factory
import co.fentetia.atlas.cashin.domain.MarkPaymentAsCompletedUseCaseImpl
import co.fentetia.atlas.home.HomeNavigatorImpl_Factory
import co.fentetia.atlas.utilities.AtlasMoneyFormatter
import co.fentetia.atlas.utilities.AtlasMoneyFormatter_Factory
import co.fentetia.cashin.analytics.PaymentInstructionsAnalyticsImpl_Factory
import co.fentetia.cashin.analytics.braze.PaymentInstructionBrazeAnalytics
import co.fentetia.cashin.analytics.braze.PaymentInstructionBrazeAnalyticsImpl_Factory
import co.fentetia.cashin.data.mapper.PaymentChannelTypeMapper
import co.fentetia.cashin.domain.usecase.GetBarCodeInfoUseCase
import co.fentetia.cashin.domain.usecase.GetBarCodeInfoUseCaseImpl_Factory
import co.fentetia.cashin.domain.usecase.GetThirdPartyPaymentScreenParametersUseCaseImpl
import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigator
import co.fentetia.cashin.presentation.paymentinstructions.navigation.ThirdPartyAppNavigatorImpl_Factory
import co.fentetia.cashin.uxcam.PaymentInstructionsUxCamEventLogger
import co.fentetia.cashin.uxcam.PaymentInstructionsUxCamEventLoggerImpl_Factory
import co.fentetia.common.payments.instruction.presentation.provider.BarcodeDataProvider
import co.fentetia.common.payments.instruction.presentation.provider.BarcodeDataProviderImpl_Factory
import co.fentetia.common.utils.presentation.Clipboard
import co.fentetia.common.utils.presentation.ClipboardImpl_Factory
import co.fentetia.navigation.presentation.HomeNavigator
import ns.d_2
import ns.i_2

/**
 * Parameters arrive as concrete factory classes, while the fields below keep them under the
 * interface each yields, so get() is written only against those interfaces.
 */
class PaymentInstructionsViewModelImpl_Factory(
  clipboardProvider: ClipboardImpl_Factory,
  homeNavigatorProvider: HomeNavigatorImpl_Factory,
  brazeAnalyticsProvider: PaymentInstructionBrazeAnalyticsImpl_Factory,
  uiStateMapperProvider: PaymentInstructionsUiStateMapperImpl_Factory,
  moneyFormatterProvider: AtlasMoneyFormatter_Factory,
  uxCamLoggerProvider: PaymentInstructionsUxCamEventLoggerImpl_Factory,
  barcodeDataProvider: BarcodeDataProviderImpl_Factory,
  barcodeInfoUseCaseProvider: GetBarCodeInfoUseCaseImpl_Factory,
  thirdPartyNavigatorProvider: ThirdPartyAppNavigatorImpl_Factory,
  channelTypeMapperProvider: PaymentChannelTypeMapperImpl_Factory
) : d_2<PaymentInstructionsViewModelImpl> {
  /**
   * This assignment compiles only because each factory argument is an i_2 whose type argument is a
   * subtype of the interface named here. The out projection is what allows that widening.
   */
  private val clipboardProvider: i_2<out Clipboard> = clipboardProvider
  private val homeNavigatorProvider: i_2<out HomeNavigator> = homeNavigatorProvider
  private val brazeAnalyticsProvider: i_2<out PaymentInstructionBrazeAnalytics> = brazeAnalyticsProvider
  private val uiStateMapperProvider: i_2<out PaymentInstructionsUiStateMapper> = uiStateMapperProvider
  private val uxCamLoggerProvider: i_2<out PaymentInstructionsUxCamEventLogger> = uxCamLoggerProvider
  private val barcodeDataProvider: i_2<out BarcodeDataProvider> = barcodeDataProvider
  private val barcodeInfoUseCaseProvider: i_2<out GetBarCodeInfoUseCase> = barcodeInfoUseCaseProvider
  private val thirdPartyNavigatorProvider: i_2<out ThirdPartyAppNavigator> = thirdPartyNavigatorProvider
  private val channelTypeMapperProvider: i_2<out PaymentChannelTypeMapper> = channelTypeMapperProvider

  /**
   * Arguments are passed by position, so their order must match PaymentInstructionsViewModelImpl's
   * constructor parameters. MarkPaymentAsCompletedUseCaseImpl, AtlasMoneyFormatter and
   * GetThirdPartyPaymentScreenParametersUseCaseImpl are created new here, and the analytics comes
   * from a direct call on PaymentInstructionsAnalyticsImpl_Factory rather than from a stored
   * field.
   */
  override fun `get`(): PaymentInstructionsViewModelImpl =
      PaymentInstructionsViewModelImpl(clipboardProvider.get(), homeNavigatorProvider.get(),
      MarkPaymentAsCompletedUseCaseImpl(), PaymentInstructionsAnalyticsImpl_Factory.get(), brazeAnalyticsProvider.get(),
      uiStateMapperProvider.get(), AtlasMoneyFormatter(), uxCamLoggerProvider.get(),
      barcodeDataProvider.get(), barcodeInfoUseCaseProvider.get(),
      thirdPartyNavigatorProvider.get(), GetThirdPartyPaymentScreenParametersUseCaseImpl(),
      channelTypeMapperProvider.get())

  companion object
}
