/*
 * Builds RepaymentFlowTypeProviderImpl from a held PaymentSettings source: create wraps the
 * source, and get reads it each time and hands the value to newInstance, which calls the
 * constructor directly.
 */
package co.fentetia.atlas.loans.repayment.common.presentation

import co.fentetia.atlas.loans.repayment.common.config.PaymentSettings
import ns.d_2
import ns.i_2

class RepaymentFlowTypeProviderImpl_Factory private constructor(
  private val paymentSettings: i_2<PaymentSettings>
) : d_2<RepaymentFlowTypeProviderImpl> {
  /**
   * Each call yields a new provider instance built from the current settings value.
   */
  override fun get(): RepaymentFlowTypeProviderImpl = newInstance(paymentSettings.get())

  companion object {
    @JvmStatic
    fun create(paymentSettings: i_2<PaymentSettings>): RepaymentFlowTypeProviderImpl_Factory =
        RepaymentFlowTypeProviderImpl_Factory(paymentSettings)

    @JvmStatic
    fun newInstance(paymentSettings: PaymentSettings): RepaymentFlowTypeProviderImpl =
        RepaymentFlowTypeProviderImpl(paymentSettings)
  }
}
