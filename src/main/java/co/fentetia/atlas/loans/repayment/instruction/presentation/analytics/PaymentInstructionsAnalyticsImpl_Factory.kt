package co.fentetia.atlas.loans.repayment.instruction.presentation.analytics

import co.fentetia.common.payments.options.presentation.analytics.PaymentChannelTypeToExitValueMapper
import dagger.internal.Factory

/**
 * Every get() builds a new instance with the shared mapper object. Nothing is cached here.
 */
class PaymentInstructionsAnalyticsImpl_Factory : Factory<PaymentInstructionsAnalyticsImpl> {
  override fun get(): PaymentInstructionsAnalyticsImpl {
    return PaymentInstructionsAnalyticsImpl(PaymentChannelTypeToExitValueMapper)
  }

  companion object
}
