/*
 * Declares one Amplitude event through the base class's builder, whose Exit property lists two
 * allowed values; the class adds no logging methods of its own.
 */
package co.fentetia.billpay.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class BillPayIntroAmplitudeAnalytics @Inject constructor() :
    AmplitudeAnalytics({
        event("Application Is Being Reviewed") {
            property("Exit", values = listOf(BillPayAnalyticsEvents.introExitEvent(), AmplitudeExit.exitEvent()))
        }
    })
