/*
 * Records exits from the referral modal as Amplitude events. The constructor lambda declares the
 * "Referrals: Modal" event and the values of its Application, Segment and Exit properties. Each
 * public track method passes through trackExit, which sets the Application and Segment exit
 * properties and then logs one exit. So the logged exit always carries the app and segment from
 * the same call.
 */
package co.fentetia.referrals.presentation.campaign

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.referrals.domain.models.ReferralInfo.PromotionIncentiveSegment
import co.fentetia.referrals.presentation.models.SharingApp
import javax.inject.Inject

/**
 * Exit lists the five exits the public methods can log: default, segment B, segment C, BACK and
 * custom.
 */
class ReferralCampaignAnalytics @Inject constructor() :
  AmplitudeAnalytics(
    {
      this.event("Referrals: Modal") {
        property(
          id = "Application",
          value = SharingApp.values().map { it.name },
        )
        property(
          id = "Segment",
          value =
          listOf(
            PromotionIncentiveSegment.SEGMENT_B_LOAN_LIMIT_INCREASE_CODE.value,
            PromotionIncentiveSegment.SEGMENT_C_LOAN_LIMIT_INCREASE_LEARN.value,
          ),
        )
        property(
          id = "Exit",
          value =
          listOf(
            AmplitudeExit.defaultExit(),
            segmentBExit(),
            segmentCExit(),
            AmplitudeExit.BACK,
            customExit(),
          ),
        )
      }
    },
  ) {

  // Both properties are set before logExit is called, so they are already in place when the exit
  // is logged.
  private fun trackExit(
    app: SharingApp,
    segment: PromotionIncentiveSegment,
    exit: AmplitudeExit,
  ) {
    setApplicationProperty(app)
    setSegmentProperty(segment)

    logExit(exit)
  }

  private fun setApplicationProperty(app: SharingApp) {
    // The enum constant name is sent, not a display label, so it matches the names listed for
    // Application in the event schema.
    setExitProperty("Application", app.name)
  }

  private fun setSegmentProperty(segment: PromotionIncentiveSegment) {
    setExitProperty("Segment", segment.value)
  }

  fun trackBack(
    primaryAppName: SharingApp,
    segment: PromotionIncentiveSegment,
  ) {
    trackExit(primaryAppName, segment, AmplitudeExit.BACK)
  }

  fun trackDefaultExit(
    primaryAppName: SharingApp,
    segment: PromotionIncentiveSegment,
  ) {
    trackExit(primaryAppName, segment, AmplitudeExit.defaultExit())
  }

  // The segment is fixed to the one that matches the exit, so callers pass only the app.
  fun trackSegmentBExit(primaryAppName: SharingApp) {
    trackExit(
      primaryAppName,
      PromotionIncentiveSegment.SEGMENT_B_LOAN_LIMIT_INCREASE_CODE,
      segmentBExit(),
    )
  }

  // This mirrors trackSegmentBExit, pairing segment C with its own exit.
  fun trackSegmentCExit(primaryAppName: SharingApp) {
    trackExit(
      primaryAppName,
      PromotionIncentiveSegment.SEGMENT_C_LOAN_LIMIT_INCREASE_LEARN,
      segmentCExit(),
    )
  }

  fun trackCustomExit(
    primaryAppName: SharingApp,
    segment: PromotionIncentiveSegment,
  ) {
    trackExit(primaryAppName, segment, customExit())
  }
}
