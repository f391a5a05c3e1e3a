/*
 * Builds PaymentPlanCardViewModelImpl from four dependency sources. get pulls a value from each
 * source, casts it to the matching constructor parameter type and passes all four to newInstance,
 * which calls the constructor directly.
 */
package co.fentetia.payment.plans.impl.domain.viewmodel

import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigator
import co.fentetia.atlas.loans.repayment.common.presentation.StartPaymentNavigatorImpl_Factory
import co.fentetia.navigation.ReceiveNavigation
import co.fentetia.payment.plans.impl.navigation.PaymentPlanDetailNavigatorImpl_Factory
import co.fentetia.payment.plans.impl.navigation.RecoveriesOptionsNavigator
import co.fentetia.payment.plans.impl.navigation.RecoveriesOptionsNavigatorImpl_Factory
import co.fentetia.payment.plans.navigation.PaymentPlanDetailNavigator
import ns.d_2
import ns.i_2

class PaymentPlanCardViewModelImpl_Factory constructor(
  private val detailNavigatorFactory: PaymentPlanDetailNavigatorImpl_Factory,
  private val startPaymentNavigatorFactory: StartPaymentNavigatorImpl_Factory,
  private val recoveriesOptionsNavigatorFactory: RecoveriesOptionsNavigatorImpl_Factory,
  private val receiveNavigationFactory: i_2<*>,
) : d_2<PaymentPlanCardViewModelImpl> {
  /**
   * Each call queries every source again and returns a new view model; a value of the wrong type
   * makes its cast throw ClassCastException.
   */
  override fun `get`(): PaymentPlanCardViewModelImpl =
      newInstance(detailNavigatorFactory.`get`() as PaymentPlanDetailNavigator,
      startPaymentNavigatorFactory.`get`() as StartPaymentNavigator,
      recoveriesOptionsNavigatorFactory.`get`() as RecoveriesOptionsNavigator,
      receiveNavigationFactory.`get`() as ReceiveNavigation)

  public companion object {
    // JvmStatic exposes newInstance as a static method for Java callers, and it builds the view
    // model from dependencies that are already resolved.
    @JvmStatic
    public fun newInstance(
      detailNavigator: PaymentPlanDetailNavigator,
      startPaymentNavigator: StartPaymentNavigator,
      recoveriesOptionsNavigator: RecoveriesOptionsNavigator,
      receiveNavigation: ReceiveNavigation,
    ): PaymentPlanCardViewModelImpl = PaymentPlanCardViewModelImpl(detailNavigator,
        startPaymentNavigator, recoveriesOptionsNavigator, receiveNavigation)
  }
}
