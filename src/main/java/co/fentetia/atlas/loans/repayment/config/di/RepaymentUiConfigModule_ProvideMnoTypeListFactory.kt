/*
 * Supplies the mnoTypeList of the RepaymentUiConfig taken from the injected
 * i_2<RepaymentUiConfig>, reading it again on each get().
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.repayment.ui.config.RepaymentUiConfig
import ls.b_2
import ns.d_2
import ns.i_2

class RepaymentUiConfigModule_ProvideMnoTypeListFactory(
  private val provider: i_2<RepaymentUiConfig>,
) : d_2<List<*>> {
  /**
   * The return type is List<*>, so elements read from it are typed Any? and callers must cast
   * them.
   */
  override fun get(): List<*> {
    val repaymentUiConfig = provider.get()
    val mnoTypeList = repaymentUiConfig.mnoTypeList
    b_2.m(mnoTypeList, "Cannot return null from a non-@Nullable @Provides method")
    return mnoTypeList
  }

  companion object
}
