/*
 * Builds StartPaymentNavigatorImpl for the dependency graph. The create method stores one holder
 * per constructor dependency. Every get call fetches each dependency from its holder and passes
 * them to newInstance, which calls the constructor. Nothing is cached, so each get yields a new
 * instance.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.presentation.navigation.RepaymentFlowNavigationHandler
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentHooks
import co.fentetia.atlas.lps.core.domain.usecase.LpsPaymentNavigationHandler

import ns.d_2
import ns.i_2

/**
 * The private constructor leaves create as the only way to obtain a factory.
 */
public class StartPaymentNavigatorImpl_Factory private constructor(
    private val repaymentFlowTypeProvider: i_2<RepaymentFlowTypeProvider>,
    private val lpsPaymentHooks: i_2<LpsPaymentHooks>,
    private val lpsPaymentNavigationHandler: i_2<LpsPaymentNavigationHandler>,
    private val repaymentFlowNavigationHandler: i_2<RepaymentFlowNavigationHandler>,
) : d_2<StartPaymentNavigatorImpl> {
  /**
   * Dependencies are fetched in constructor order on every call, so the lookups happen here rather
   * than when the factory is created.
   */
  public override fun `get`(): StartPaymentNavigatorImpl =
      newInstance(repaymentFlowTypeProvider.get(), lpsPaymentHooks.get(),
      lpsPaymentNavigationHandler.get(), repaymentFlowNavigationHandler.get())

  public companion object {
    @JvmStatic
    public fun create(
      repaymentFlowTypeProvider: i_2<RepaymentFlowTypeProvider>,
      lpsPaymentHooks: i_2<LpsPaymentHooks>,
      lpsPaymentNavigationHandler: i_2<LpsPaymentNavigationHandler>,
      repaymentFlowNavigationHandler: i_2<RepaymentFlowNavigationHandler>,
    ): StartPaymentNavigatorImpl_Factory = StartPaymentNavigatorImpl_Factory(repaymentFlowTypeProvider,
        lpsPaymentHooks, lpsPaymentNavigationHandler, repaymentFlowNavigationHandler)

    // Builds the instance directly from dependencies that are already resolved, with no holders
    // involved.
    @JvmStatic
    public fun newInstance(
      repaymentFlowTypeProvider: RepaymentFlowTypeProvider,
      lpsPaymentHooks: LpsPaymentHooks,
      lpsPaymentNavigationHandler: LpsPaymentNavigationHandler,
      repaymentFlowNavigationHandler: RepaymentFlowNavigationHandler,
    ): StartPaymentNavigatorImpl = StartPaymentNavigatorImpl(repaymentFlowTypeProvider,
        lpsPaymentHooks, lpsPaymentNavigationHandler, repaymentFlowNavigationHandler)
  }
}
