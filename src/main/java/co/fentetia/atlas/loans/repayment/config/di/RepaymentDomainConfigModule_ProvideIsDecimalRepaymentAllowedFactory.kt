/*
 * Exposes as a Boolean the isDecimalRepaymentAllowed flag of the domain config from
 * RepaymentConfigModule_ProvideDomainConfigFactory.
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.repayment.domain.config.RepaymentDomainConfig
import ns.d_2
import ns.i_2

class RepaymentDomainConfigModule_ProvideIsDecimalRepaymentAllowedFactory(
  provider: RepaymentConfigModule_ProvideDomainConfigFactory,
) : d_2<Boolean> {
  private val provider: i_2<RepaymentDomainConfig> = provider

  override fun get(): Boolean {
    // No value is cached, so the flag reflects whatever domain config the chain yields at the time
    // of the call.
    return provider.get().isDecimalRepaymentAllowed
  }

  companion object
}
