/*
 * Declares one Amplitude event, "Bank Details: Enter Details", whose "Exit" property is limited to
 * four ExitEvents values: continue, back, close and help. It is injectable through an empty
 * constructor.
 */
package co.fentetia.atlas.survey.bankdetails.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.analytics.ExitEvents
import javax.inject.Inject

class BankDetailsAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics(
    {
        event("Bank Details: Enter Details") {
            property(
                "Exit",
                values = listOf(
                    ExitEvents.CONTINUE,
                    ExitEvents.BACK,
                    ExitEvents.CLOSE,
                    ExitEvents.HELP
                )
            )
        }
    }
)
