/*
 * Builds BiometricEnrollmentAmplitudeAnalyticsImpl instances: get() passes a newly constructed
 * AnalyticsErrorMapper to newInstance, so each call yields a separate impl with its own mapper.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.mappers.AnalyticsErrorMapper
import ns.d_2

internal class BiometricEnrollmentAmplitudeAnalyticsImpl_Factory : d_2<BiometricEnrollmentAmplitudeAnalyticsImpl> {
    override fun get(): BiometricEnrollmentAmplitudeAnalyticsImpl {
        return newInstance(AnalyticsErrorMapper())
    }

    companion object {
        @JvmStatic
        fun newInstance(errorMapper: AnalyticsErrorMapper): BiometricEnrollmentAmplitudeAnalyticsImpl {
            return BiometricEnrollmentAmplitudeAnalyticsImpl(errorMapper)
        }
    }
}
