package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalyticsV2
import co.fentetia.analytics.amplitude.models.AmplitudeProcessingType

interface ResetPinOverviewAmplitudeAnalytics {

  /**
   * Only ResetPinOverviewAmplitudeAnalyticsImpl can use this; any other implementer throws
   * ClassCastException here.
   */
  fun logVerificationFailed(it: Throwable, isMocked: String) {
    val impl = this as ResetPinOverviewAmplitudeAnalyticsImpl
    // Only the mapped code and message are logged.
    val info = impl.errorMapper.map(it)
    impl.logFailed({ isMocked }, info.code, info.message, AmplitudeProcessingType.VERIFICATION)
  }

  fun logVerificationPassed() {
    val analytics: AmplitudeAnalyticsV2 = this as ResetPinOverviewAmplitudeAnalyticsImpl
    analytics.logPassed({ }, AmplitudeProcessingType.VERIFICATION)
  }

  companion object
}
