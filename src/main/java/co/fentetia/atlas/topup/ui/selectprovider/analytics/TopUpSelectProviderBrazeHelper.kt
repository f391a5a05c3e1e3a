/*
 * Defines a helper that hands an analytics builder lambda to TopUpAmplitudeHelper and is bound, in
 * the activity scope, as the TopUpSelectProviderAmplitudeAnalytics implementation. The nested
 * UpdateCarrierEvent describes one event by its name and an ordered property list. Its companion
 * holds the updateCarrier instance, which lists environment, exit, previous carrier and carrier
 * properties.
 */
package co.fentetia.atlas.topup.ui.selectprovider.analytics

import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope
import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = TopUpSelectProviderAmplitudeAnalytics::class
)
class TopUpSelectProviderBrazeHelper(
    analytics: AnalyticsDataBuilder.() -> Unit
) : TopUpAmplitudeHelper(analytics),
    TopUpSelectProviderAmplitudeAnalytics {

    class UpdateCarrierEvent(
        name: String,
        parameters: List<TopUpAmplitudeProperty>
    ) : TopUpAmplitudeEvent(name, parameters) {

        /**
         * Overrides values so that Exit takes one of three exits: close, back or primary.
         */
        object ExitProperty : TopUpAmplitudeProperty(name = "Exit") {
            override val values: List<AmplitudeExit> = listOf(
                CLOSE_EXIT,
                BACK_EXIT,
                PRIMARY_EXIT
            )
        }

        /**
         * Unlike ExitProperty, this property overrides no values.
         */
        object PreviousCarrierProperty : TopUpAmplitudeProperty(
            name = "Previous Carrier"
        )

        companion object {
            val updateCarrier = UpdateCarrierEvent(
                name = "Airtime Top-Up: Update Carrier",
                parameters = listOf(
                    EnvironmentProperty.ENVIRONMENT,
                    ExitProperty,
                    PreviousCarrierProperty,
                    CarrierProperty.CARRIER
                )
            )
        }
    }
}
