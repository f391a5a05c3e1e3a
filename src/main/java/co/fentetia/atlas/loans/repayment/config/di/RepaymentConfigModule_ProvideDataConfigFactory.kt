/*
 * Supplies the RepaymentDataConfig part of the RepaymentConfig produced by
 * LoansConfigModule_ProvideRepaymentConfigFactory, asking that factory again on each get().
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideRepaymentConfigFactory
import co.fentetia.atlas.loans.repayment.config.RepaymentConfig
import co.fentetia.atlas.loans.repayment.data.config.RepaymentDataConfig
import ls.b_2
import ns.d_2
import ns.i_2

class RepaymentConfigModule_ProvideDataConfigFactory(
  provider: LoansConfigModule_ProvideRepaymentConfigFactory,
) : d_2<RepaymentDataConfig> {
  /**
   * The constructor argument is stored under the type i_2<RepaymentConfig>, which compiles only
   * because that factory is assignable to it.
   */
  private val provider: i_2<RepaymentConfig> = provider

  override fun get(): RepaymentDataConfig {
    val repaymentConfig = provider.get()
    val dataConfig = repaymentConfig.dataConfig
    // The message passed to b_2.m names the @Provides contract, and the same dataConfig reference
    // is returned afterwards.
    b_2.m(dataConfig, "Cannot return null from a non-@Nullable @Provides method")
    return dataConfig
  }

  companion object
}
