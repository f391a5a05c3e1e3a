/*
 * Creates a new PaymentInstructionsViewModelImpl on every get() call. For each dependency, get()
 * asks the matching stored factory for its value and casts that value to the interface type the
 * view model constructor takes. GetThirdPartyPaymentScreenParametersUseCaseImpl is the one
 * dependency without a factory. Each get() call constructs a fresh instance of it directly.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCase
import co.fentetia.atlas.sdui.domain.usecase.GetGenericScreenDataUseCaseImpl_Factory
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCase
import co.fentetia.atlas.sdui.domain.usecase.IsSDUIScreenEnabledUseCaseImpl_Factory
import co.fentetia.cashin.domain.usecase.GetBarCodeInfoUseCase
import co.fentetia.cashin.domain.usecase.GetBarCodeInfoUseCaseImpl_Factory
import co.fentetia.cashin.domain.usecase.GetThirdPartyPaymentScreenParametersUseCaseImpl
import co.fentetia.common.payments.instruction.presentation.provider.BarcodeDataProvider
import co.fentetia.common.payments.instruction.presentation.provider.BarcodeDataProviderImpl_Factory
import ns.d_2
import ns.i_2

public class PaymentInstructionsViewModelImpl_Factory(
  barcodeDataProviderFactory: BarcodeDataProviderImpl_Factory,
  getBarCodeInfoUseCaseFactory: GetBarCodeInfoUseCaseImpl_Factory,
  analyticsLoggerFactory: PaymentInstructionsAnalyticsLoggerImpl_Factory,
  uiMapperFactory: PaymentInstructionsUiMapperImpl_Factory,
  isSduiScreenEnabledUseCaseFactory: IsSDUIScreenEnabledUseCaseImpl_Factory,
  private val getGenericScreenDataUseCaseFactory: GetGenericScreenDataUseCaseImpl_Factory,
) : d_2<PaymentInstructionsViewModelImpl> {
  /**
   * These five fields are stored only as i_2, so the compiler no longer knows what their get()
   * results are. The casts in get() restore the expected types. If a cast does not match, it
   * throws ClassCastException at runtime.
   */
  private val barcodeDataProviderFactory: i_2 = barcodeDataProviderFactory
  private val getBarCodeInfoUseCaseFactory: i_2 = getBarCodeInfoUseCaseFactory
  private val analyticsLoggerFactory: i_2 = analyticsLoggerFactory
  private val uiMapperFactory: i_2 = uiMapperFactory
  private val isSduiScreenEnabledUseCaseFactory: i_2 = isSduiScreenEnabledUseCaseFactory

  public override fun `get`(): PaymentInstructionsViewModelImpl = PaymentInstructionsViewModelImpl(
      barcodeDataProviderFactory.get() as BarcodeDataProvider,
      getBarCodeInfoUseCaseFactory.get() as GetBarCodeInfoUseCase,
      GetThirdPartyPaymentScreenParametersUseCaseImpl(),
      analyticsLoggerFactory.get() as PaymentInstructionsAnalyticsLogger,
      uiMapperFactory.get() as PaymentInstructionsUiMapper,
      isSduiScreenEnabledUseCaseFactory.get() as IsSDUIScreenEnabledUseCase,
      getGenericScreenDataUseCaseFactory.get() as GetGenericScreenDataUseCase)

  public companion object
}
