/*
 * An injectable AmplitudeTracker whose setup block calls trackEvent for the withdraw and pay
 * sticky-button events.
 */
package co.fentetia.home.hometab.stickybuttons

import co.fentetia.analytics.amplitude.AmplitudeTracker

import javax.inject.Inject

class LpsStickyButtonAnalytics @Inject constructor() : AmplitudeTracker({
    trackEvent("Sticky Button: Withdraw")
    trackEvent("Sticky Button: Pay")
})
