/*
 * Builds a new PaymentInstructionDetailsComponentViewModelImpl on every get() call. Its three
 * constructor arguments come from three injected providers.
 */
package co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.presentation

import co.fentetia.atlas.sdui.domain.usecase.HandleAnalyticsActionUseCase
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.model.PaymentInstructionsConfigSDUI
import co.fentetia.atlas.tiab.cashin.sdui.paymentinstructions.domain.usecase.GetPaymentInstructionsComponentDataUseCase
import ns.d_2
import ns.i_2

public class PaymentInstructionDetailsComponentViewModelImpl_Factory(
  private val handleAnalyticsActionUseCaseProvider: i_2<HandleAnalyticsActionUseCase>,
  private val paymentInstructionsConfigProvider: i_2<PaymentInstructionsConfigSDUI>,
  private val componentDataUseCaseProvider: i_2<GetPaymentInstructionsComponentDataUseCase>,
) : d_2<PaymentInstructionDetailsComponentViewModelImpl> {
  /**
   * The providers are read on each call, not when the factory is built. Their order must match the
   * constructor: analytics use case, config, then data use case.
   */
  public override fun `get`(): PaymentInstructionDetailsComponentViewModelImpl =
      PaymentInstructionDetailsComponentViewModelImpl(
    handleAnalyticsActionUseCaseProvider.`get`(),
    paymentInstructionsConfigProvider.`get`(),
    componentDataUseCaseProvider.`get`(),
  )

  public companion object
}
