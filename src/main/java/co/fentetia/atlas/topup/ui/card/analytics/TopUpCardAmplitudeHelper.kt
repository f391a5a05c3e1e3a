/*
 * Binds TopUpCardAmplitudeAnalytics in ActivityScope to a TopUpAmplitudeHelper built from the
 * given analytics-data builder. It also defines the card's events: a Home event that carries one
 * Exit property, whose allowed values are the primary and secondary top-up exits.
 */
package co.fentetia.atlas.topup.ui.card.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(boundType = TopUpCardAmplitudeAnalytics::class, scope = ActivityScope::class)
class TopUpCardAmplitudeHelper @Inject constructor(
    amplitudeIntegration: AnalyticsDataBuilder.() -> Unit
) : TopUpAmplitudeHelper(amplitudeIntegration), TopUpCardAmplitudeAnalytics {
    sealed class HomeEvent(name: String, properties: List<TopUpAmplitudeProperty>) :
        TopUpAmplitudeEvent(name, properties) {
        /**
         * The Home event declares the exit property as its only property.
         */
        object home : HomeEvent(
            name = "Home",
            properties = listOf(ExitProperty.exit)
        )

        sealed class ExitProperty(name: String) : TopUpAmplitudeProperty(name) {
            object exit : ExitProperty("Exit")

            /**
             * The getter returns the shared companion list, so every ExitProperty reports both
             * exits, primary first.
             */
            override val values get() = exitValues

            companion object {
                val primaryExit = AmplitudeExit("Airtime Top-Up Primary")
                val secondaryExit = AmplitudeExit("Airtime Top-Up Secondary")

                private val exitValues = listOf(primaryExit, secondaryExit)
            }
        }
    }
}
