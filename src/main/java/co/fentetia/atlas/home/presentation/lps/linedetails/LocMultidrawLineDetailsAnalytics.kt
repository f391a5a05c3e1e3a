/*
 * Configures an Amplitude tracker whose builder sets the screen name "Home Card: Loan Details".
 */
package co.fentetia.atlas.home.presentation.lps.linedetails

import co.fentetia.analytics.amplitude.AmplitudeTracker
import javax.inject.Inject

class LocMultidrawLineDetailsAnalytics @Inject constructor() : AmplitudeTracker({
    screenName("Home Card: Loan Details")
})
