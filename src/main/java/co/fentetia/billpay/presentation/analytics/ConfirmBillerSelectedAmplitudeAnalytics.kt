/*
 * Declares one Amplitude event through the base class's builder, with an Exit property limited to
 * confirmBillerExitEvent() and exitEvent(); no logging methods are added here.
 */
package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

internal class ConfirmBillerSelectedAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Biller Selection Confirmation") {
            property("Exit", values = listOf(BillPayAnalyticsEvents.confirmBillerExitEvent(), AmplitudeExit.exitEvent()))
        }
    })
