/*
 * Records Play Integrity status, checks and errors as analytics user properties. The block passed
 * to the AmplitudeAnalytics constructor declares the properties and, for two of them, their
 * allowed values. trackStatus stores the status with a wall-clock timestamp. Both error methods
 * log the exception and save its message.
 */
package co.fentetia.playintegrity.data.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.playintegrity.domain.models.PlayIntegrityStatus

class PlayIntegrityAnalyticsImpl(
    private val clockWrapper: SystemClockWrapper
) : PlayIntegrityAnalytics, AmplitudeAnalytics({
    /**
     * This property is declared with only the two values Yes and No.
     */
    property(
        name = "PlayIntegrityCheck",
        values = listOf("Yes", "No")
    )
    /**
     * The allowed values are all PlayIntegrityStatus enum constants.
     */
    property(
        name = "PlayIntegrityStatus",
        values = PlayIntegrityStatus.values().toList()
    )
    property(name = "PlayIntegrityStatusTimeMs")
    property(name = "AuthPlayIntegrityDurationMs")
    property(name = "AuthPlayIntegrityStatus")
}) {
    override fun trackStatus(status: PlayIntegrityStatus) {
        setUserProperty(status, "PlayIntegrityStatus")
        // The timestamp is wall-clock milliseconds since the epoch, so it can be compared across
        // app restarts.
        setUserProperty(System.currentTimeMillis(), "PlayIntegrityStatusTimeMs")
    }

    override fun trackIntegrityCheck() {
        addUserProperty("Yes", "PlayIntegrityCheck")
    }

    override fun trackError(error: Throwable) {
        Logger.logException(this, error, null)
        // A null message becomes the literal text "null", because toString is called on a nullable
        // String.
        setUserProperty(error.message.toString(), "PlayIntegrityError")
    }

    override fun trackErrorSilently(error: Throwable) {
        Logger.logException(this, error, null)
        setUserProperty(error.message.toString(), "PlayIntegrityError")
    }
}
