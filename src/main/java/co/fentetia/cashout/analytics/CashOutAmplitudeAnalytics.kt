/*
 * Declares how cash-out code logs screen views, clicks, interactions and validation results; its
 * default overloads fill in missing arguments and forward to the abstract methods.
 */
package co.fentetia.cashout.analytics

import co.fentetia.analytics.amplitude.models.AmplitudeEvents
import co.fentetia.analytics.amplitude.models.AmplitudePropertyValue

interface CashOutAmplitudeAnalytics {
    fun logScreenViewed(section: String?, properties: Map<String, Any?>?)

    fun logCtaClicked(value: AmplitudePropertyValue, eventName: String?)

    fun logInteraction(section: String, key: String, value: String?)

    fun logPassedValidation(section: String)

    fun logFailedValidation(throwable: Throwable?, message: String, customAttributes: Map<String, Any?>?)

    fun logPopUpClicked(screenId: String?, section: String, ctaKey: AmplitudeEvents.Click.Value, properties: Map<String, Any?>? = null)

    object Properties {

        // Fixed property value, usable as the value passed to logCtaClicked or logInteraction.
        data object SeeAllChannels : AmplitudePropertyValue {
            override val value: String
                get() = "see_all_channels"
        }
    }


    /**
     * Passes screenId as the section, with null properties.
     */
    fun logScreenViewed(screenId: String?) = logScreenViewed(screenId, null)

    /**
     * Unwraps the value's string and swaps the order so that key comes before value.
     */
    fun logInteraction(
        section: String,
        value: AmplitudePropertyValue,
        key: String
    ) = logInteraction(section, key, value.value)

    /**
     * Reports eventName as the failure message, with no custom attributes.
     */
    fun logError(throwable: Throwable?, eventName: String) =
        logFailedValidation(throwable, eventName, null)
}
