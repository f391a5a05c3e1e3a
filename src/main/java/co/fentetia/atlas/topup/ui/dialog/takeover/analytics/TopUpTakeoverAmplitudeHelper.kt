/*
 * Defines the analytics event for the post-disbursal modal. The event has a fixed name and two
 * allowed properties: environment and exit. The exit property accepts only the four exit values.
 * The helper is bound as the TopUpTakeoverAmplitudeAnalytics implementation in activity scope, and
 * it passes its logging builder lambda up to TopUpAmplitudeHelper.
 */
package co.fentetia.atlas.topup.ui.dialog.takeover.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = TopUpTakeoverAmplitudeAnalytics::class)
class TopUpTakeoverAmplitudeHelper(
    logAmplitudeEvent: AnalyticsDataBuilder.() -> Unit,
) : TopUpAmplitudeHelper(logAmplitudeEvent), TopUpTakeoverAmplitudeAnalytics {
    class PostDisbursalModelEvent(
        event: String,
        properties: List<TopUpAmplitudeProperty>
    ) : TopUpAmplitudeEvent(event, properties) {
        class ExitProperty(property: String) : TopUpAmplitudeProperty(property) {
            override val values: List<AmplitudeExit>
                get() = exitValues

            companion object {
                /**
                 * Shared instance whose name, "Exit", is the property key the view model uses when
                 * logging.
                 */
                val instance = ExitProperty("Exit")

                val exitValues: List<AmplitudeExit> = listOf(
                    TopUpAmplitudeHelper.PRIMARY_EXIT,
                    TopUpAmplitudeHelper.BACK_EXIT,
                    TopUpAmplitudeHelper.CLOSE_EXIT,
                    TopUpAmplitudeHelper.SECONDARY_EXIT,
                )
            }
        }

        companion object {
            /**
             * Single shared event; the view model uses its name when logging, and its
             * buildAnalytics result is the lambda the helper factory passes in.
             */
            val instance = PostDisbursalModelEvent(
                "Airtime Top-Up: Post-Disbursal Modal",
                listOf(
                    EnvironmentProperty.ENVIRONMENT,
                    ExitProperty.instance,
                ),
            )
        }
    }
}
