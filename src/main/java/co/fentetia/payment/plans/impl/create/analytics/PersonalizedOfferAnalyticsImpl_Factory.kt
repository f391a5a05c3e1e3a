/*
 * Dagger factory for the personalized offer analytics: get() asks the Braze factory for a fresh
 * Braze logger, pairs it with a newly constructed error mapper on each call, and delegates to
 * newInstance.
 */
package co.fentetia.payment.plans.impl.create.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import dagger.internal.Factory

internal class PersonalizedOfferAnalyticsImpl_Factory(
  private val brazeAnalyticsFactory: PersonalizedOfferBrazeAnalyticsImpl_Factory,
) : Factory<PersonalizedOfferAnalyticsImpl> {
  override fun `get`(): PersonalizedOfferAnalyticsImpl =
      newInstance(brazeAnalyticsFactory.get(), AnalyticsErrorMapper())

  public companion object {
    @JvmStatic
    public fun newInstance(brazeAnalytics: PersonalizedOfferBrazeAnalytics,
        errorMapper: AnalyticsErrorMapper): PersonalizedOfferAnalyticsImpl =
        PersonalizedOfferAnalyticsImpl(brazeAnalytics, errorMapper)
  }
}
