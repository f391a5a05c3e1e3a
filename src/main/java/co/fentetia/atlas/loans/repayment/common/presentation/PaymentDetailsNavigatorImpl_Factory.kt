/*
 * Builds PaymentDetailsNavigatorImpl from one provider. The create method wraps the provider, and
 * each get() asks it for a PaymentFlowNavigatorAtlas and passes that to newInstance.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import ns.Factory
import ns.Provider2

public class PaymentDetailsNavigatorImpl_Factory private constructor(
  private val paymentFlowNavigator: Provider2<PaymentFlowNavigatorAtlas>
) : Factory<PaymentDetailsNavigatorImpl> {
  override fun `get`(): PaymentDetailsNavigatorImpl = newInstance(
      paymentFlowNavigator.get()
  )

  public companion object {
    @JvmStatic
    public fun create(paymentFlowNavigator: Provider2<PaymentFlowNavigatorAtlas>):
        PaymentDetailsNavigatorImpl_Factory = PaymentDetailsNavigatorImpl_Factory(paymentFlowNavigator)

    // Calls the constructor directly, for callers that already hold a navigator.
    @JvmStatic
    public fun newInstance(paymentFlowNavigator: PaymentFlowNavigatorAtlas):
        PaymentDetailsNavigatorImpl = PaymentDetailsNavigatorImpl(paymentFlowNavigator)
  }
}
