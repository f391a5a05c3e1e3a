/*
 * Supplies PaymentDataConfig by passing the data config from
 * RepaymentConfigModule_ProvideDataConfigFactory through
 * RepaymentDataConfigModule.getPaymentDataConfig.
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.repayment.data.config.PaymentDataConfig
import ls.b_2
import ns.d_2

class RepaymentDataConfigModule_ProvidePaymentDataConfigFactory(
  private val provider: RepaymentConfigModule_ProvideDataConfigFactory,
) : d_2<PaymentDataConfig> {
  override fun get(): PaymentDataConfig {
    // Every call walks the whole chain again, first through the data-config factory and then
    // through the repayment-config factory behind it.
    val paymentDataConfig = RepaymentDataConfigModule.getPaymentDataConfig(provider.get())
    b_2.m(paymentDataConfig, "Cannot return null from a non-@Nullable @Provides method")
    return paymentDataConfig
  }

  companion object
}
