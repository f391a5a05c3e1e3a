package co.fentetia.atlas.loans.repayment.instruction.presentation.analytics

import co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper
import dagger.internal.Factory

/**
 * Every get() returns a new instance with the shared mapper object. Nothing is cached.
 */
class PaymentInstructionsMpesaXpressAnalyticsImpl_Factory : Factory<PaymentInstructionsMpesaXpressAnalyticsImpl> {
  override fun get(): PaymentInstructionsMpesaXpressAnalyticsImpl {
    return PaymentInstructionsMpesaXpressAnalyticsImpl(PaymentChannelTypeToExitValueMapper)
  }

  companion object
}
