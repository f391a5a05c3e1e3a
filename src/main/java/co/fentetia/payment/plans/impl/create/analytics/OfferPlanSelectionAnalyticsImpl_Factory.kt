/*
 * Dagger factory that builds the offer plan selection analytics; get() constructs a new error
 * mapper on each call instead of taking one from the graph.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import dagger.internal.Factory

internal class OfferPlanSelectionAnalyticsImpl_Factory : Factory<OfferPlanSelectionAnalyticsImpl> {
  override fun `get`(): OfferPlanSelectionAnalyticsImpl = newInstance(AnalyticsErrorMapper())

  public companion object {
    @JvmStatic
    public fun newInstance(errorMapper: AnalyticsErrorMapper): OfferPlanSelectionAnalyticsImpl =
        OfferPlanSelectionAnalyticsImpl(errorMapper)
  }
}
