/*
 * Builds LpsPaymentNavigationHandlerImpl for dependency injection. On each get(), it takes the
 * cash-in navigator from its provider and a new LpsRepaymentNavigatorImpl from that class's
 * factory.
 */
package co.fentetia.atlas.lps.presentation.payment.navigation

import co.fentetia.cashin.presentation.enteramount.navigation.EnterCashInAmountNavigator
import dagger.internal.Factory
import dagger.internal.Provider

class LpsPaymentNavigationHandlerImpl_Factory(
  enterCashInAmountNavigatorProvider: Provider<EnterCashInAmountNavigator>,
  repaymentNavigatorFactory: LpsRepaymentNavigatorImpl_Factory
) : Factory<LpsPaymentNavigationHandlerImpl> {
  private val enterCashInAmountNavigatorProvider: Provider<EnterCashInAmountNavigator> =
      enterCashInAmountNavigatorProvider

  /**
   * The repayment navigator is requested through its concrete factory rather than a Provider of
   * the interface.
   */
  private val repaymentNavigatorFactory: LpsRepaymentNavigatorImpl_Factory = repaymentNavigatorFactory

  /**
   * A new handler is built on every get(), along with a new repayment navigator for it.
   */
  override fun `get`(): LpsPaymentNavigationHandlerImpl = LpsPaymentNavigationHandlerImpl(
      enterCashInAmountNavigatorProvider.`get`(),
      repaymentNavigatorFactory.`get`()
  )

  public companion object {
    // JvmStatic lets Java callers use create as a static method on the factory class.
    @JvmStatic
    public fun create(
      enterCashInAmountNavigator: Provider<EnterCashInAmountNavigator>,
      repaymentNavigatorFactory: LpsRepaymentNavigatorImpl_Factory
    ): LpsPaymentNavigationHandlerImpl_Factory =
        LpsPaymentNavigationHandlerImpl_Factory(enterCashInAmountNavigator, repaymentNavigatorFactory)
  }
}
