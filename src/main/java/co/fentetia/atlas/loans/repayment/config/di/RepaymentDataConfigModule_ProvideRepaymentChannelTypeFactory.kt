/*
 * Supplies the RepaymentChannelType of the current data config by chaining
 * RepaymentConfigModule_ProvideDataConfigFactory into
 * RepaymentDataConfigModule.getRepaymentChannelType.
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.repayment.data.config.RepaymentChannelType
import co.fentetia.atlas.loans.repayment.data.config.RepaymentDataConfig
import ls.b_2
import ns.d_2
import ns.i_2

class RepaymentDataConfigModule_ProvideRepaymentChannelTypeFactory(
  provider: RepaymentConfigModule_ProvideDataConfigFactory,
) : d_2<RepaymentChannelType> {
  /**
   * The factory is stored as i_2<RepaymentDataConfig>, which compiles only because the data-config
   * factory is assignable to that type.
   */
  private val provider: i_2<RepaymentDataConfig> = provider

  override fun get(): RepaymentChannelType {
    // Nothing is cached, so each call fetches the bundle, then its data config, then the channel
    // type.
    val repaymentChannelType = RepaymentDataConfigModule.getRepaymentChannelType(provider.get())
    b_2.m(repaymentChannelType, "Cannot return null from a non-@Nullable @Provides method")
    return repaymentChannelType
  }

  companion object
}
