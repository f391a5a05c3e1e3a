/*
 * Supplies the RepaymentDomainConfig part of the bundle from
 * LoansConfigModule_ProvideRepaymentConfigFactory, fetching the bundle anew on each get().
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.config.di.LoansConfigModule_ProvideRepaymentConfigFactory
import co.fentetia.atlas.loans.repayment.config.RepaymentConfig
import co.fentetia.atlas.loans.repayment.domain.config.RepaymentDomainConfig
import ns.d_2
import ns.i_2

class RepaymentConfigModule_ProvideDomainConfigFactory(
  provider: LoansConfigModule_ProvideRepaymentConfigFactory,
) : d_2<RepaymentDomainConfig> {
  private val provider: i_2<RepaymentConfig> = provider

  override fun get(): RepaymentDomainConfig {
    val repaymentConfig = provider.get()
    // Unlike the data and UI factories, this one returns the part directly without a b_2.m call.
    // RepaymentConfig declares domainConfig as non-null.
    return repaymentConfig.domainConfig
  }

  companion object
}
