/*
 * Builds DefaultRepaymentFlow instances from four held dependencies, one per constructor parameter
 * and in the same order. create only stores them; get reads each one at call time and hands the
 * values to newInstance, which calls the constructor directly.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.cashin.domain.usecase.IsCiTiabEnabledUseCase
import co.fentetia.cashin.presentation.enteramount.navigation.EnterCashInAmountNavigator

import ns.d_2
import ns.i_2

public class DefaultRepaymentFlow_Factory private constructor(
  private val enterCashInAmountNavigator: i_2<EnterCashInAmountNavigator>,
  private val paymentFlowNavigator: i_2<PaymentFlowNavigatorAtlas>,
  private val paymentDetailsNavigator: i_2<PaymentDetailsNavigator>,
  private val isCiTiabEnabledUseCase: i_2<IsCiTiabEnabledUseCase>,
) : d_2<DefaultRepaymentFlow> {
  /**
   * Produces a new DefaultRepaymentFlow on every call; nothing is cached here.
   */
  override fun `get`(): DefaultRepaymentFlow = newInstance(
      enterCashInAmountNavigator.get(), paymentFlowNavigator.get(), paymentDetailsNavigator.get(),
      isCiTiabEnabledUseCase.get())

  public companion object {
    // The private constructor leaves this as the only way to make a factory.
    @JvmStatic
    public fun create(
      enterCashInAmountNavigator: i_2<EnterCashInAmountNavigator>,
      paymentFlowNavigator: i_2<PaymentFlowNavigatorAtlas>,
      paymentDetailsNavigator: i_2<PaymentDetailsNavigator>,
      isCiTiabEnabledUseCase: i_2<IsCiTiabEnabledUseCase>,
    ): DefaultRepaymentFlow_Factory = DefaultRepaymentFlow_Factory(enterCashInAmountNavigator,
        paymentFlowNavigator, paymentDetailsNavigator, isCiTiabEnabledUseCase)

    // Skips the held dependencies, so callers can build the flow from values they already have.
    @JvmStatic
    public fun newInstance(
      enterCashInAmountNavigator: EnterCashInAmountNavigator,
      paymentFlowNavigator: PaymentFlowNavigatorAtlas,
      paymentDetailsNavigator: PaymentDetailsNavigator,
      isCiTiabEnabledUseCase: IsCiTiabEnabledUseCase,
    ): DefaultRepaymentFlow = DefaultRepaymentFlow(enterCashInAmountNavigator, paymentFlowNavigator,
        paymentDetailsNavigator, isCiTiabEnabledUseCase)
  }
}
