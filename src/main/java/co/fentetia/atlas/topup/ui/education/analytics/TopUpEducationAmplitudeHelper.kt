/*
 * Defines the Amplitude analytics helper for the top-up education screen and its single How It
 * Works event. The helper adds nothing of its own and passes a builder lambda straight to
 * TopUpAmplitudeHelper. The event's companion holds one shared instance that lists the exit,
 * environment and first-time properties. The factory turns that instance into the lambda that the
 * constructor receives.
 */
package co.fentetia.atlas.topup.ui.education.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

/**
 * Binds this helper as TopUpEducationAmplitudeAnalytics in ActivityScope, so activity-scoped
 * classes inject it through that interface.
 */
@ContributesBinding(scope = ActivityScope::class, boundType = TopUpEducationAmplitudeAnalytics::class)
class TopUpEducationAmplitudeHelper(
    getAnalytics: AnalyticsDataBuilder.() -> Unit,
) : TopUpAmplitudeHelper(getAnalytics), TopUpEducationAmplitudeAnalytics {

    class HowItWorksEvent(
        name: String,
        properties: List<TopUpAmplitudeProperty>,
    ) : TopUpAmplitudeEvent(name, properties) {

        class ExitProperty(name: String) : TopUpAmplitudeProperty(
            name = name
        ) {

            /**
             * This is a getter rather than a stored value, so it reads exits after the companion
             * has finished initialising, even though exitPropertyInstance is created before exits.
             */
            override val values: List<AmplitudeExit>
                get() = exits

            companion object {
                val exitPropertyInstance = ExitProperty("Exit")
                private val exits = listOf(
                    PRIMARY_EXIT,
                    BACK_EXIT,
                    CLOSE_EXIT
                )
            }
        }

        class FirstTimeProperty(name: String) : TopUpBooleanAmplitudeProperty(
            name = name
        ) {
            companion object {
                val firstTimePropertyInstance = FirstTimeProperty("First Time")
            }
        }

        companion object {
            val howItWorksEvent = HowItWorksEvent(
                name = "Airtime Top-Up: How It Works",
                properties = listOf(
                    ExitProperty.exitPropertyInstance,
                    EnvironmentProperty.ENVIRONMENT,
                    FirstTimeProperty.firstTimePropertyInstance
                )
            )
        }
    }
}
