/*
 * Base for top-up Amplitude tracking. A subclass passes a builder that declares its events, and
 * logAmplitudeEvent later sets each property and sends the event. Nested types describe an event's
 * name and its properties' allowed and default values, and buildAnalytics turns an event into that
 * builder.
 */
package co.fentetia.atlas.topup.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.analytics.dsl.AnalyticsDataBuilder

abstract class TopUpAmplitudeHelper(
    buildAnalytics: AnalyticsDataBuilder.() -> Unit
) : AmplitudeAnalytics(buildAnalytics) {

    companion object {

        val BACK_EXIT = AmplitudeExit.BACK
        val CLOSE_EXIT = AmplitudeExit.CLOSE
        val SECONDARY_EXIT = AmplitudeExit("Secondary")
        val PRIMARY_EXIT = AmplitudeExit("Primary")
        val CONTINUE_EXIT = AmplitudeExit.CONTINUE
        val UPDATE_CARRIER_EXIT = AmplitudeExit("Update Carrier")
        val UPDATE_PHONE_NUMBER_EXIT = AmplitudeExit("Update Phone Number")
    }

    /**
     * Assigns every map entry to the event before tracking it, so the tracked event carries those
     * properties; an empty map tracks the bare event. Keys must be Strings or the cast throws
     * ClassCastException.
     */
    fun logAmplitudeEvent(event: String, properties: Map<*, *>) {
        properties.forEach { entry ->
            assignEventProperty(event, entry.key as String, entry.value)
        }
        trackEvent(event)
    }

    abstract class TopUpAmplitudeEvent(val name: String, val properties: List<TopUpAmplitudeProperty>?) {

        /**
         * Registers one property per entry, using its name, its default and its non-null allowed
         * values; a null list gives an event with no properties. The label makes properties refer
         * to this event rather than to the builder receiver.
         */
        fun buildAnalytics(): AnalyticsDataBuilder.() -> Unit {
            return {
                addEvent(name) {
                    this@TopUpAmplitudeEvent.properties?.forEach {
                        addProperty(key = it.name, value = it.defaultValue, allowedValues = it.values?.filterNotNull())
                    }
                }
            }
        }
    }

    abstract class TopUpBooleanAmplitudeProperty(override val name: String) : TopUpAmplitudeProperty(name) {

        override val values = listOf(true, false)
        override val defaultValue = false
    }

    abstract class TopUpAmplitudeProperty(open val name: String) {

        open val values: List<*>? = null
        open val defaultValue: Any? = null
    }

    /**
     * These four properties inherit a null values list and a null default.
     */
    class AmountProperty(name: String) : TopUpAmplitudeProperty(name) {

        companion object {

            val AMOUNT = AmountProperty("Amount")
        }
    }

    class CarrierProperty(name: String) : TopUpAmplitudeProperty(name) {

        companion object {

            val CARRIER = CarrierProperty("Carrier")
        }
    }

    class EnvironmentProperty(name: String) : TopUpAmplitudeProperty(name) {

        companion object {

            val ENVIRONMENT = EnvironmentProperty("Environment")

            /**
             * Compile-time constant, so it is inlined at each use.
             */
            const val COUNTRY = "MX"

            val VALUES = listOf(COUNTRY)
        }

        override val values = VALUES
        override val defaultValue = COUNTRY
    }

    class OfferProperty(name: String) : TopUpAmplitudeProperty(name) {

        companion object {

            val OFFER = OfferProperty("Offer")
        }
    }

    class PhoneNumberProperty(name: String) : TopUpAmplitudeProperty(name) {

        companion object {

            val PHONE_NUMBER = PhoneNumberProperty("Phone Number")
        }
    }
}
