/*
 * Supplies the paymentInstructionsUiConfig of the RepaymentUiConfig returned by the injected
 * i_2<RepaymentUiConfig>, fetching it anew on each get().
 */
package co.fentetia.atlas.loans.repayment.config.di

import co.fentetia.atlas.loans.repayment.ui.config.PaymentInstructionsUiConfig
import co.fentetia.atlas.loans.repayment.ui.config.RepaymentUiConfig
import ls.b_2
import ns.d_2
import ns.i_2

class RepaymentUiConfigModule_ProvidePaymentInstructionsUiConfigFactory(
  private val provider: i_2<RepaymentUiConfig>,
) : d_2<PaymentInstructionsUiConfig> {
  override fun get(): PaymentInstructionsUiConfig {
    val paymentInstructionsUiConfig = provider.get().paymentInstructionsUiConfig
    // As in the other UI-config factories here, the value and the @Provides message go to b_2.m,
    // and the same reference is then returned.
    b_2.m(paymentInstructionsUiConfig, "Cannot return null from a non-@Nullable @Provides method")
    return paymentInstructionsUiConfig
  }

  companion object
}
