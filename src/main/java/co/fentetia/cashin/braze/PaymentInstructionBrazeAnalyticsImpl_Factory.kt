/*
 * Dagger factory for PaymentInstructionBrazeAnalyticsImpl that asks the BrazeUserTracker provider
 * for a tracker and builds a new instance on every get call.
 */
package co.fentetia.cashin.braze

import co.fentetia.analytics.braze.BrazeUserTracker
import dagger.internal.Factory
import dagger.internal.Provider

class PaymentInstructionBrazeAnalyticsImpl_Factory(
  private val brazeUserTracker: Provider<BrazeUserTracker>,
) : Factory<PaymentInstructionBrazeAnalyticsImpl> {
  override fun get(): PaymentInstructionBrazeAnalyticsImpl =
      PaymentInstructionBrazeAnalyticsImpl(brazeUserTracker.get())
}
