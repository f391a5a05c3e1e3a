/*
 * Builds PaymentInstructionsAnalyticsLoggerImpl on demand, taking the payment instructions
 * analytics from a static factory call and the Braze analytics from the injected factory.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

import co.fentetia.atlas.tiab.cashin.analytics.PaymentInstructionsAnalyticsImpl_Factory
import co.fentetia.cashin.analytics.braze.PaymentInstructionBrazeAnalyticsImpl_Factory
import ns.d_2

class PaymentInstructionsAnalyticsLoggerImpl_Factory(
  private val brazeAnalyticsFactory: PaymentInstructionBrazeAnalyticsImpl_Factory
) : d_2<PaymentInstructionsAnalyticsLoggerImpl> {

  /**
   * Each call constructs a new logger and asks both factories again; nothing is cached here.
   */
  override fun `get`(): PaymentInstructionsAnalyticsLoggerImpl =
      PaymentInstructionsAnalyticsLoggerImpl(PaymentInstructionsAnalyticsImpl_Factory.`get`(),
      brazeAnalyticsFactory.`get`())

  companion object
}
