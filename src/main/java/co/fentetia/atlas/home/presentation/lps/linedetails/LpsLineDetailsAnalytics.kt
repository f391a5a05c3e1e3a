/*
 * Injectable AmplitudeAnalytics subclass whose builder block declares one event for this screen.
 */
package co.fentetia.atlas.home.presentation.lps.linedetails

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class LpsLineDetailsAnalytics @Inject constructor() : AmplitudeAnalytics({
    event("Home Card: Loan Details")
})
