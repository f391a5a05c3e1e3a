/*
 * Declares one analytics event, "Loan Offer: Qualified", sent with scenario Exit and the in-app
 * tag.
 */
package co.fentetia.atlas.lps.cards.approved

import co.fentetia.analytics.Analytics
import analyticstags.IN_APP_TAG
import javax.inject.Inject

class LpsApprovedCardAnalytics @Inject constructor()
    : Analytics(
    {
        event("Loan Offer: Qualified") {
            sendEvent(
                scenario = "Exit",
                tags = listOf(IN_APP_TAG))
        }
    }
)
