/*
 * Defines the Braze analytics helper for the top-up education screen and its single exit event.
 * The helper passes a tracker and a builder lambda straight to TopUpBrazeHelper. The event's one
 * shared instance carries a single exit property whose values are the three exit action labels.
 */
package co.fentetia.atlas.topup.ui.education.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.topup.analytics.TopUpBrazeHelper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Bound in ActivityScope as TopUpEducationBrazeAnalytics, which is the type consumers inject.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = TopUpEducationBrazeAnalytics::class)
class TopUpEducationBrazeHelper(
    tracker: BrazeUserTracker,
    getAnalytics: AnalyticsDataBuilder.() -> Unit,
) : TopUpBrazeHelper(tracker, getAnalytics), TopUpEducationBrazeAnalytics {

    class EducationScreen(
        name: String,
        properties: List<TopUpBrazeProperties>,
    ) : TopUpBrazeEvent(name, properties) {

        class ExitProperty : TopUpBrazeProperties() {

            /**
             * Read through a getter, so the list is found even though exitPropertyInstance is
             * built before exitActions in the companion.
             */
            override val values: List<String>
                get() = exitActions

            companion object {
                val exitPropertyInstance = ExitProperty()
                private val exitActions = listOf("Primary - Pressed", "Back", "Close")
            }
        }

        companion object {
            val educationScreen = EducationScreen(
                name = "Exit Airtime Education Page",
                properties = listOf(ExitProperty.exitPropertyInstance)
            )
        }
    }
}
