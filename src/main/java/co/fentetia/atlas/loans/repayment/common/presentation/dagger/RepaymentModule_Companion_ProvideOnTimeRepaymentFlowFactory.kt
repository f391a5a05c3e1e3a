/*
 * Produces the OnTimeRepaymentFlow by delegating to RepaymentModule.provideOnTimeRepaymentFlow.
 * get() resolves only the config and passes both flow providers through unresolved, so the
 * module's flag check still decides which single flow is built. Callers obtain the factory through
 * create, or call provideOnTimeRepaymentFlow directly with an already resolved config.
 */
package co.fentetia.atlas.loans.repayment.common.presentation.dagger

import co.fentetia.atlas.loans.repayment.common.presentation.DefaultRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlow
import co.fentetia.atlas.loans.repayment.common.presentation.OnTimeRepaymentFlowImpl
import co.fentetia.atlas.loans.repayment.ui.config.RepaymentUiConfig
import ls.Preconditions
import ns.Factory
import ns.Provider

internal class RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory(
      private val onTimeRepaymentFlowProvider: Provider<OnTimeRepaymentFlowImpl>,
  private val defaultRepaymentFlowProvider: Provider<DefaultRepaymentFlow>,
  private val config: Provider<RepaymentUiConfig>,
) : Factory<OnTimeRepaymentFlow> {
  /**
   * Each call reads the config provider again and reruns the choice, because this class keeps no
   * instance between calls.
   */
  override fun `get`(): OnTimeRepaymentFlow =

      provideOnTimeRepaymentFlow(onTimeRepaymentFlowProvider, defaultRepaymentFlowProvider, config.get())


  public companion object {
    @JvmStatic
    public fun create(onTimeRepaymentFlowProvider: Provider<OnTimeRepaymentFlowImpl>,
        defaultRepaymentFlowProvider: Provider<DefaultRepaymentFlow>,
        config: Provider<RepaymentUiConfig>): RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory = RepaymentModule_Companion_ProvideOnTimeRepaymentFlowFactory(onTimeRepaymentFlowProvider,
        defaultRepaymentFlowProvider, config)

    // Wraps the module's result in Preconditions.checkNotNull, so a null from the module is
    // rejected with this message instead of being returned.
    @JvmStatic
    public fun provideOnTimeRepaymentFlow(onTimeRepaymentFlowProvider: Provider<OnTimeRepaymentFlowImpl>,
        defaultRepaymentFlowProvider: Provider<DefaultRepaymentFlow>,
        config: RepaymentUiConfig): OnTimeRepaymentFlow = Preconditions.checkNotNull(RepaymentModule.provideOnTimeRepaymentFlow(onTimeRepaymentFlowProvider, defaultRepaymentFlowProvider, config),
        "Cannot return null from a non-@Nullable @Provides method")
  }
}
