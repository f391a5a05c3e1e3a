/*
 * Creates a fresh PaymentInstructionBrazeAnalyticsImpl on each get() call, using the default event
 * schema.
 */
package co.fentetia.cashin.analytics.braze

import co.fentetia.analytics.braze.BrazeUserTracker

class PaymentInstructionBrazeAnalyticsImpl_Factory(
  private val tracker: ns.Provider2<*>,
) : ns.Factory<PaymentInstructionBrazeAnalyticsImpl> {
  override fun `get`(): PaymentInstructionBrazeAnalyticsImpl =
      newInstance(tracker.get() as BrazeUserTracker)

  public companion object {
    public fun newInstance(tracker: BrazeUserTracker): PaymentInstructionBrazeAnalyticsImpl =
        PaymentInstructionBrazeAnalyticsImpl(tracker)
  }
}
