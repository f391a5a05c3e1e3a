/*
 * Declares the two no-network Amplitude events and the values each property may take, using the
 * refresh, retry and dismiss exits defined beside NetworkErrorAnalytics.
 */
package co.fentetia.common.errorhandling.presentation.view.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class NetworkErrorAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("no_network_detected") {
            addProperty("Exit", allowedValues = listOf(refresh, AmplitudeExit.BACK))
            // The key keeps its trailing colon; NetworkErrorAnalyticsImpl assigns it by this exact
            // string.
            addProperty("Airplane Mode Status:", allowedValues = listOf("ON", "OFF"))
        }
        event("dismiss_no_network_dialog") {
            addProperty("Exit", allowedValues = listOf(retry, dismiss, AmplitudeExit.BACK))
        }
    })
