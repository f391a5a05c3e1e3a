/*
 * Declares one Amplitude event for acknowledging the sanction letter pop-up, and its "Exit"
 * property allows only ExitEvents.ACKNOWLEDGE.
 */
package co.fentetia.atlas.survey.bankdetails.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.analytics.ExitEvents
import javax.inject.Inject

class SanctionLetterAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics(
    {
        event("Sanction Letter pop-up acknowledged") {
            property("Exit", values = listOf(ExitEvents.ACKNOWLEDGE))
        }
    }
)
