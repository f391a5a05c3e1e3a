/*
 * Default methods log whether reset-PIN verification passed or failed, each casting the receiver
 * to ResetPinOverviewAmplitudeAnalyticsImpl, so any other implementer calling them gets a
 * ClassCastException.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType

interface ResetPinOverviewAmplitudeAnalytics {

  fun logVerificationFailed(error: Throwable, providerType: String) {
    val impl = this as ResetPinOverviewAmplitudeAnalyticsImpl
    // Only the mapped name and message are logged, with the provider as the section.
    val info = impl.errorMapper.fromThrowable(error)
    impl.logFailed(info.name, AmplitudeProcessingType.VERIFICATION, info.message, VerificationFailedPropertiesLambda(providerType, null))
  }

  fun logVerificationPassed() {
    // The implementation must also be an AmplitudeAnalyticsV2; it gets an empty lambda and the
    // VERIFICATION type.
    val analytics: AmplitudeAnalyticsV2 = this as ResetPinOverviewAmplitudeAnalyticsImpl
    analytics.logPassed({ }, AmplitudeProcessingType.VERIFICATION)
  }

  companion object
}
