/*
 * Produces RepaymentFlowNavigationHandlerImpl instances. create wraps the default and on-time flow
 * dependencies in a factory, while newInstance builds a handler directly from flows that are
 * already resolved.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.navigation

import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.RepaymentFlow
import ns.d_2
import ns.i_2

public class RepaymentFlowNavigationHandlerImpl_Factory private constructor(
  private val defaultRepaymentFlow: i_2<RepaymentFlow>,
  private val onTimeRepaymentFlow: i_2<OnTimeRepaymentFlow>,
) : d_2<RepaymentFlowNavigationHandlerImpl> {
  /**
   * Each call unwraps both wrappers again and constructs a new handler. The default flow goes
   * first and the on-time flow second, as the constructor expects.
   */
  public override fun `get`(): RepaymentFlowNavigationHandlerImpl =
      newInstance(defaultRepaymentFlow.`get`(), onTimeRepaymentFlow.`get`())

  public companion object {
    @JvmStatic
    public fun create(
      defaultRepaymentFlow: i_2<RepaymentFlow>,
      onTimeRepaymentFlow: i_2<OnTimeRepaymentFlow>,
    ): RepaymentFlowNavigationHandlerImpl_Factory = RepaymentFlowNavigationHandlerImpl_Factory(defaultRepaymentFlow, onTimeRepaymentFlow)

    @JvmStatic
    public fun newInstance(defaultRepaymentFlow: RepaymentFlow, onTimeRepaymentFlow: OnTimeRepaymentFlow): RepaymentFlowNavigationHandlerImpl
        = RepaymentFlowNavigationHandlerImpl(defaultRepaymentFlow, onTimeRepaymentFlow)
  }
}
