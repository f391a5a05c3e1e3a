/*
 * Builds ResetPinOverviewAmplitudeAnalyticsImpl through the d_2 type. Each get call constructs a
 * fresh AnalyticsErrorMapper and a new impl. The static create and newInstance functions are the
 * other entry points.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import ns.d_2

class ResetPinOverviewAmplitudeAnalyticsImpl_Factory : d_2<ResetPinOverviewAmplitudeAnalyticsImpl> {
    override fun get(): ResetPinOverviewAmplitudeAnalyticsImpl {
        // Nothing is cached, so every call returns a separate instance.
        return newInstance(AnalyticsErrorMapper())
    }

    companion object {
        @JvmStatic
        fun create(): ResetPinOverviewAmplitudeAnalyticsImpl_Factory {
            return ResetPinOverviewAmplitudeAnalyticsImpl_Factory()
        }

        @JvmStatic
        fun newInstance(errorMapper: AnalyticsErrorMapper): ResetPinOverviewAmplitudeAnalyticsImpl {
            return ResetPinOverviewAmplitudeAnalyticsImpl(errorMapper)
        }
    }
}
