/*
 * Declares one Amplitude event for the provider selection screen, with an exit property and a
 * provider name property, and offers two tracking calls. Each call sets that event's properties
 * first and then logs it, so the logged event carries the values just set.
 */
package co.fentetia.mobiletopup.presentation.selectprovider.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class MobileTopUpSelectProviderAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event(
            EVENT_SELECT_PROVIDER, {
                val exit = SelectProviderExit
                // The exit property allows only the provider-selected exit and BACK, and these are
                // the only two values the tracking methods below write.
                property(
                    EVENT_SELECT_PROVIDER_PROPERTY_EXIT,
                    possibleValues = listOf(exit.providerSelectedExit(), AmplitudeExit.BACK)
                )
                property(
                    exit.providerNameProperty().toString()
                )
            })
    }
) {

    fun trackExitBack() {
        setEventProperty(
            EVENT_SELECT_PROVIDER,
            EVENT_SELECT_PROVIDER_PROPERTY_EXIT,
            AmplitudeExit.BACK
        )
        logEvent(
            EVENT_SELECT_PROVIDER
        )
    }
    // Sets the exit and provider name before logging, while trackExitBack sets only the exit.
    fun trackProviderSelected(providerName: String) {
        setEventProperty(
            EVENT_SELECT_PROVIDER,
            EVENT_SELECT_PROVIDER_PROPERTY_EXIT,
            SelectProviderExit.providerSelectedExit()
        )
        setEventProperty(
            EVENT_SELECT_PROVIDER,
            SelectProviderExit.providerNameProperty().toString(),
            providerName
        )
        logEvent(
            EVENT_SELECT_PROVIDER
        )
    }
    private companion object {
        /**
         * The schema in the constructor and both tracking methods use these constants, so the
         * declared and logged names stay in step.
         */
        const val EVENT_SELECT_PROVIDER = "Top-up: Select Telco Provider"
        const val EVENT_SELECT_PROVIDER_PROPERTY_EXIT = "Exit"
    }

}
