/*
 * Dagger factory that needs no inputs to create LpsDisbursementHomeCardEventUseCaseImpl. On each
 * get call it takes the analytics object through its factory's INSTANCE and constructs a new
 * LpsHomeAnalyticsMapperImpl.
 */
package co.fentetia.atlas.lps.cards.domain.usecase

import co.fentetia.atlas.lps.cards.disbursement.analytics.LpsDisbursedHomeCardAmplitudeAnalyticsImpl_Factory
import co.fentetia.atlas.lps.core.domain.usecase.LpsHomeAnalyticsMapperImpl
import dagger.internal.Factory

class LpsDisbursementHomeCardEventUseCaseImpl_Factory : Factory<LpsDisbursementHomeCardEventUseCaseImpl> {
  override fun `get`(): LpsDisbursementHomeCardEventUseCaseImpl =
      LpsDisbursementHomeCardEventUseCaseImpl(LpsDisbursedHomeCardAmplitudeAnalyticsImpl_Factory.INSTANCE.`get`(),
      LpsHomeAnalyticsMapperImpl())

  public companion object
}
