/*
 * Sends Amplitude analytics for the overview screen. The base class receives a builder lambda that
 * declares one event and the values each of its properties may take. trackExit fills the Exit
 * property of that event, tracks it, and then reassigns data from dataBuilder.
 */
package co.fentetia.atlas.talakyc.presentation.overview.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.constant.Amplitude
import co.fentetia.atlas.talakyc.presentation.analytics.mappers.BorrowerTypeAnalyticsMapper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
  boundType = KycOverviewAnalytics::class,
  scope = ActivityScope::class,
)
class KycOverviewAnalyticsImpl @Inject constructor(
  private val borrowerTypeMapper: BorrowerTypeAnalyticsMapper,
) : AmplitudeAnalytics({
  /**
   * Declares one event with eight properties, each limited to the values listed with it.
   */
  event("ID Verification: Overview") {
    // Exit accepts three Amplitude.ExitValue constants.
    property("Exit", values = listOf(Amplitude.ExitValue.BACK, Amplitude.ExitValue.CONTINUE_EXIT_RESULT, Amplitude.ExitValue.CLOSE_EXIT_RESULT))
    property("Use Different ID Clicked", values = listOf(true, false))
    property("ID 1 (Front Image)", values = listOf("Completed", "Not Completed", "Approved", "Rejected"))
    property("ID 1 (Back Image)", values = listOf("Completed", "Not Completed", "Approved", "Rejected"))
    property("ID 2 (Front Image)", values = listOf("Completed", "Not Completed", "Approved", "Rejected"))
    property("ID 2 (Back Image)", values = listOf("Completed", "Not Completed", "Approved", "Rejected"))
    property("Selfie", values = listOf("Completed", "Not Completed", "Approved", "Rejected"))
    property("borrower_type", values = listOf("FTB", "RB"))
  }
}),
    KycOverviewAnalytics {

  // Sets only the Exit property; the other seven declared properties are not set here. The event
  // name string is the same one declared in the base class lambda, and the steps run as property,
  // then event, then rebuilt data.
  override fun trackExit(exitValue: AmplitudeExit) {
    logEventProperty(exitValue, "ID Verification: Overview", "Exit")
    trackEvent("ID Verification: Overview")
    data = dataBuilder.build()
  }
}
