/*
 * Logs the carrier-update confirmation analytics event through the TopUpAmplitudeHelper base class
 * and is bound in ActivityScope as TopUpCarrierUpdateAmplitudeAnalytics. The nested event class
 * declares the event name and its three properties as companion singletons.
 * logConfirmCarrierUpdated builds its property map with the names of those same singletons as
 * keys, so the declared properties and the logged keys stay in step.
 */
package co.fentetia.atlas.topup.ui.dialog.carrier.update.analytics

import co.fentetia.analytics.dsl.AnalyticsDataBuilder
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.atlas.topup.analytics.TopUpAmplitudeHelper
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

import javax.inject.Inject

@ContributesBinding(
    scope = ActivityScope::class,
    boundType = TopUpCarrierUpdateAmplitudeAnalytics::class
)
class TopUpCarrierUpdateBrazeHelper @Inject constructor(
    logEvent: AnalyticsDataBuilder.() -> Unit
) : TopUpCarrierUpdateAmplitudeAnalytics,
    TopUpAmplitudeHelper(logEvent) {

    /**
     * The environment value is always "MX", while exit and carrierUpdated come from the caller;
     * for example (BACK_EXIT, false) gives a map whose exit key holds BACK_EXIT and whose
     * carrier-updated key holds false.
     */
    fun logConfirmCarrierUpdated(exit: AmplitudeExit, carrierUpdated: Boolean) {
        logAmplitudeEvent(
            event = ConfirmCarrierUpdatedEvent.confirmEvent.name,
            properties = mapOf(
                TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT.name to "MX",
                ConfirmCarrierUpdatedEvent.ExitProperty.exitProperty.name to exit,
                ConfirmCarrierUpdatedEvent.CarrierUpdatedProperty.carrierUpdatedProperty.name to carrierUpdated
            )
        )
    }

    class ConfirmCarrierUpdatedEvent(
        name: String,
        properties: List<TopUpAmplitudeHelper.TopUpAmplitudeProperty>
    ) : TopUpAmplitudeHelper.TopUpAmplitudeEvent(name, properties) {
        class CarrierUpdatedProperty internal constructor(name: String) : TopUpAmplitudeHelper.TopUpBooleanAmplitudeProperty(name){
            companion object {
                val carrierUpdatedProperty = CarrierUpdatedProperty("Carrier Updated")
            }
        }

        class ExitProperty(name: String) : TopUpAmplitudeHelper.TopUpAmplitudeProperty(name) {
            /**
             * Limits the exit property to the close, back and primary exits, which are exactly the
             * three that TopUpCarrierUpdateFailedViewModelImpl records.
             */
            override val values: List<AmplitudeExit> get() = exitValues

            companion object {
                val exitProperty = ExitProperty("Exit")
                val exitValues = listOf(
                    TopUpAmplitudeHelper.CLOSE_EXIT,
                    TopUpAmplitudeHelper.BACK_EXIT,
                    TopUpAmplitudeHelper.PRIMARY_EXIT
                )
            }
        }

        companion object {
            internal val confirmEvent = ConfirmCarrierUpdatedEvent(
                "Airtime Top-Up: Confirm Carrier Updated",
                listOf(
                    TopUpAmplitudeHelper.EnvironmentProperty.ENVIRONMENT,
                    ExitProperty.exitProperty,
                    CarrierUpdatedProperty.carrierUpdatedProperty
                )
            )
        }
    }
}
