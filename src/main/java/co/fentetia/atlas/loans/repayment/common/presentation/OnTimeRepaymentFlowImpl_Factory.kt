/*
 * Builds OnTimeRepaymentFlowImpl from two providers. The create method only stores the providers.
 * Each get() call asks both providers for a value and hands them to newInstance, which calls the
 * constructor directly.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import ns.Factory
import ns.Provider2

public class OnTimeRepaymentFlowImpl_Factory private constructor(
  private val paymentFlowNavigator: Provider2<PaymentFlowNavigatorAtlas>,
  private val paymentDetailsNavigator: Provider2<PaymentDetailsNavigator>
) : Factory<OnTimeRepaymentFlowImpl> {
  /**
   * The providers are read on every call, not when the factory is created.
   */
  override fun `get`(): OnTimeRepaymentFlowImpl = newInstance(
      paymentFlowNavigator.get(),
      paymentDetailsNavigator.get()
  )

  public companion object {
    @JvmStatic
    public fun create(
      paymentFlowNavigator: Provider2<PaymentFlowNavigatorAtlas>,
      paymentDetailsNavigator: Provider2<PaymentDetailsNavigator>
    ): OnTimeRepaymentFlowImpl_Factory = OnTimeRepaymentFlowImpl_Factory(
        paymentFlowNavigator,
        paymentDetailsNavigator
    )

    @JvmStatic
    public fun newInstance(paymentFlowNavigator: PaymentFlowNavigatorAtlas,
        paymentDetailsNavigator: PaymentDetailsNavigator): OnTimeRepaymentFlowImpl =
        OnTimeRepaymentFlowImpl(paymentFlowNavigator, paymentDetailsNavigator)
  }
}
