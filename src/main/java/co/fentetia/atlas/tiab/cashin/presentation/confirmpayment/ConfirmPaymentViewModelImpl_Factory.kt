/*
 * Creates a new ConfirmPaymentViewModelImpl on every get call. It takes the payment-instructions
 * use case from that use case's factory and builds a fresh ConfirmPaymentUiStateMapperImpl each
 * time.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

import co.fentetia.atlas.tiab.cashin.domain.paymentinstructions.GetPaymentInstructionsUseCaseImpl_Factory

import ns.d_2

public class ConfirmPaymentViewModelImpl_Factory(
  private val useCaseFactory: GetPaymentInstructionsUseCaseImpl_Factory,
) : d_2<ConfirmPaymentViewModelImpl> {
  public override fun `get`(): ConfirmPaymentViewModelImpl = ConfirmPaymentViewModelImpl(
    useCaseFactory.get(),
    ConfirmPaymentUiStateMapperImpl(),
  )

  public companion object
}
