/*
 * Declares the Amplitude event "Loan Offer: Qualified" with one "Exit" attribute whose value comes
 * from exitValue().
 */
package co.fentetia.atlas.lps.core.presentation.home.cards.approved

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.lps.core.presentation.amplitude.exitValue
import javax.inject.Inject

class LpsApprovedCardAnalytics @Inject constructor() : AmplitudeAnalytics({
    event(eventName = "Loan Offer: Qualified") { attribute("Exit", values = listOf(exitValue())) }
})
