/*
 * Registers one Braze event for viewing sign-up start, which logSignUpStarted logs through the
 * given user tracker.
 */
package co.fentetia.atlas.auth.analytics

import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.analytics.braze.BrazeTracker
import javax.inject.Inject

class OtpBrazeAnalytics @Inject constructor(brazeUserTracker: BrazeUserTracker) : BrazeTracker(
    brazeUserTracker,
    {
        simpleEvent("View Sign Up: Start")
    }) {

    fun logSignUpStarted() = logEvent("View Sign Up: Start")
}
