/*
 * Reports the phone-number login screen to Amplitude. The builder declares the event with its
 * allowed exit and status values. Every exit path goes through trackExit, which attaches the
 * running count of invalid attempts and a status before logging the exit.
 */
package co.fentetia.legacy.auth.signin

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.analytics.amplitude.AmplitudeExit
import co.fentetia.legacy.analytics.AnalyticsEvents
import javax.inject.Inject

/**
 * Sign in analytics
 */
class SignInAmplitudeAnalytics @Inject constructor() : AmplitudeAnalytics({
    buildEvent("Login: Phone #") {
        setProperty(DURATION_PROPERTY_NAME)
        setProperty(
            EXIT_PROPERTY_NAME,
            values = listOf(
                AnalyticsEvents.NEXT,
                AmplitudeExit.BACK,
                AnalyticsEvents.VERIFY
            )
        )
        setProperty(INVALID_ATTEMPTS_PROPERTY_NAME)
        setProperty(
            STATUS_PROPERTY_NAME,
            values = listOf(
                SUCCESS_STATUS,
                FAIL_STATUS
            )
        )
    }
}) {
    // Raised by incrementInvalidAttempts and reported on each exit. Nothing in this class resets
    // it, so it lasts as long as the instance.
    private var invalidAttemptCount = 0

    override fun trackExit(exit: AmplitudeExit) {
        setExitProperty(INVALID_ATTEMPTS_PROPERTY_NAME, invalidAttemptCount)

        // Only the NEXT exit counts as success; BACK and VERIFY both report Fail.
        val statusPropertyValue =
            (if (exit == AnalyticsEvents.NEXT) SUCCESS_STATUS else FAIL_STATUS)
        setExitProperty(STATUS_PROPERTY_NAME, statusPropertyValue)

        logExit(exit)
    }

    fun trackNext() {
        trackExit(AnalyticsEvents.NEXT)
    }

    fun trackVerify() {
        trackExit(AnalyticsEvents.VERIFY)
    }

    fun trackBack() {
        trackExit(AmplitudeExit.BACK)
    }

    // The presenter calls this once for each BadResponseException from the phone check.
    fun incrementInvalidAttempts() {
        invalidAttemptCount++
    }

    companion object {
        private const val DURATION_PROPERTY_NAME = "Duration"
        private const val EXIT_PROPERTY_NAME = "Exit"
        private const val STATUS_PROPERTY_NAME = "Status"
        private const val INVALID_ATTEMPTS_PROPERTY_NAME = "Invalid Attempts"

        private const val SUCCESS_STATUS = "Success"
        private const val FAIL_STATUS = "Fail"
    }
}
