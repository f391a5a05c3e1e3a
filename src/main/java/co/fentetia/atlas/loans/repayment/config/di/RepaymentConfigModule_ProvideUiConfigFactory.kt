/*
 * Supplies the RepaymentUiConfig part of the bundle, reading it from
 * LoansConfigModule_ProvideRepaymentConfigFactory on every get().
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideRepaymentConfigFactory
import co.fentetia.atlas.loans.repayment.ui.config.RepaymentUiConfig
import ls.b_2
import ns.d_2

class RepaymentConfigModule_ProvideUiConfigFactory(
  private val provider: LoansConfigModule_ProvideRepaymentConfigFactory,
) : d_2<RepaymentUiConfig> {
  override fun get(): RepaymentUiConfig {
    val repaymentConfig = provider.get()
    val uiConfig = repaymentConfig.uiConfig
    // uiConfig is declared non-null in RepaymentConfig, so Kotlin already types the value passed
    // to b_2.m as non-null.
    b_2.m(uiConfig, "Cannot return null from a non-@Nullable @Provides method")
    return uiConfig
  }

  companion object
}
