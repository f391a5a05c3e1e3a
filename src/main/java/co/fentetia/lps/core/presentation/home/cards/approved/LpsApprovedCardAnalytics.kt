/*
 * Registers the "Loan Offer: Qualified" event with an "Exit" action that carries the shared Lps
 * exit property.
 */
package co.fentetia.lps.core.presentation.home.cards.approved

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.lps.core.presentation.amplitude.lpsExitProperty
import javax.inject.Inject

class LpsApprovedCardAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Loan Offer: Qualified") {
        action("Exit", properties = setOf(lpsExitProperty()))
    }
})
