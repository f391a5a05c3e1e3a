/*
 * Declares the Card requested analytics event, whose Exit property lists the next and close exit
 * values.
 */
package co.fentetia.wallet.apply.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import javax.inject.Inject

class ApplicationSubmittedAnalytics @Inject constructor() :
        AmplitudeAnalytics({
            event("Card requested") {
                property("Exit", setOf(AmplitudeExit.next(), AmplitudeExit.close()))
            }
        })
