package co.fentetia.atlas.topup.ui.selectphone.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.topup.analytics.TopUpBrazeHelper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

/**
 * Binds this helper as the TopUpSelectPhoneBrazeAnalytics implementation in the activity-scoped
 * graph.
 */
@ContributesBinding(ActivityScope::class, TopUpSelectPhoneBrazeAnalytics::class)
/**
 * A helper for providing Braze analytics tracking on the Select Phone & Carrier screen.
 */
class TopUpSelectPhoneBrazeHelper(
  brazeUserTracker: BrazeUserTracker,
  airtimeScreen: AnalyticsDataBuilder.() -> Unit,
) : TopUpBrazeHelper(brazeUserTracker, airtimeScreen), TopUpSelectPhoneBrazeAnalytics {

  class AirtimeScreen(
    eventName: String,
    properties: List<TopUpBrazeHelper.TopUpBrazeEvent.TopUpBrazeProperties>,
  ) : TopUpBrazeHelper.TopUpBrazeEvent(eventName, properties) {
    object ExitProperty : TopUpBrazeHelper.TopUpBrazeEvent.TopUpBrazeProperties() {
      /**
       * values returns these labels in this fixed order, and the first one names the primary
       * action.
       */
      private val labels =
        listOf(
          "Primary - Pressed card to select phone number and carrier",
          "Back",
          "Close",
          "Update Carrier",
          "Update Phone Number",
          "Learn More",
        )

      override val values: List<String>
        get() = labels
    }

    companion object {
      /**
       * The shared event, named "Exit Airtime Page", whose only property is ExitProperty.
       */
      val airtimeScreen: AirtimeScreen =
        AirtimeScreen("Exit Airtime Page", listOf(ExitProperty))
    }
  }
}
