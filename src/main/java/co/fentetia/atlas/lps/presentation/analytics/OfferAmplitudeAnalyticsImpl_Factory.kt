/*
 * Builds OfferAmplitudeAnalyticsImpl instances for Dagger. Each get() call creates a new
 * AnalyticsErrorMapper and passes it to newInstance, which calls the constructor. create() returns
 * a new factory.
 */
package co.fentetia.atlas.lps.presentation.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import dagger.internal.Factory

public class OfferAmplitudeAnalyticsImpl_Factory : Factory<OfferAmplitudeAnalyticsImpl> {
    override fun `get`(): OfferAmplitudeAnalyticsImpl = newInstance(AnalyticsErrorMapper())

    public companion object {
        @JvmStatic
        public fun create(): OfferAmplitudeAnalyticsImpl_Factory =
            OfferAmplitudeAnalyticsImpl_Factory()

        @JvmStatic
        public fun newInstance(errorMapper: AnalyticsErrorMapper): OfferAmplitudeAnalyticsImpl =
            OfferAmplitudeAnalyticsImpl(
                errorMapper = errorMapper,
            )
    }
}
