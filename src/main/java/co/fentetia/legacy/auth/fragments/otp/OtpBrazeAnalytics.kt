/*
 * Registers two Braze event names in the constructor block and logs each through its own method.
 * Each string passed to logEvent is identical to one registered there, so renaming one side means
 * renaming the other.
 */
package co.fentetia.legacy.auth.fragments.otp

import co.fentetia.analytics.braze.BrazeAnalytics
import co.fentetia.analytics.braze.BrazeUserTracker
import javax.inject.Inject

/**
 * Analytics for the OTP screen.
 */
class OtpBrazeAnalytics @Inject constructor(brazeUserTracker: BrazeUserTracker) :
    BrazeAnalytics(
        brazeUserTracker,
        {
            registerEvent("View Sign Up: Start")
            registerEvent("Mobile Number Verified")
        }
    ) {

    fun logSignUpStart() {
        logEvent("View Sign Up: Start")
    }

    fun logMobileNumberVerified() {
        logEvent("Mobile Number Verified")
    }
}
