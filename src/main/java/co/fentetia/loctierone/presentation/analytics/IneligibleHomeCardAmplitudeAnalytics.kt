/*
 * Declares the tracked event for the unavailable loan home card, without fields.
 */
package co.fentetia.loctierone.presentation.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import javax.inject.Inject

class IneligibleHomeCardAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    track("Credit Builder: Home Screen Loan Card Unavailable")
})
