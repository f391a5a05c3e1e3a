/*
 * Records Play Integrity outcomes through AmplitudeAnalytics. The builder block passed to the
 * superclass registers event names with addEvent, some with a list of allowed values (Yes/No, or
 * every PlayIntegrityStatus value). trackStatus sends the status and then the current time in
 * milliseconds as two separate events. trackError first logs the throwable through Logger, then
 * sends its message as an event. Event names are private constants in the companion object.
 */
package co.fentetia.playintegrity.data

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.playintegrity.domain.PlayIntegrityAnalytics
import co.fentetia.playintegrity.domain.models.PlayIntegrityStatus

import javax.inject.Inject

/**
 * an analytics which tracks all of the events relating to the Play Integrity API
 */
class PlayIntegrityAnalyticsImpl @Inject constructor(
    private val clock: SystemClockWrapper
) : AmplitudeAnalytics(
    builder = {
        addEvent(
            name = PLAY_INTEGRITY_CHECK,
            values = listOf("Yes", "No")
        )
        addEvent(
            name = PLAY_INTEGRITY_STATUS,
            values = PlayIntegrityStatus.values().toList()
        )
        addEvent(
            name = PLAY_INTEGRITY_STATUS_TIME_MS
        )
        addEvent(
            name = AUTH_PLAY_INTEGRITY_DURATION_MS
        )
        addEvent(
            name = AUTH_PLAY_INTEGRITY_STATUS
        )
    }
), PlayIntegrityAnalytics {

    override fun trackStatus(status: PlayIntegrityStatus){
        track(
            event = status,
            type = PLAY_INTEGRITY_STATUS
        )

        // System.currentTimeMillis() gives epoch wall-clock time and is read only after the status
        // event has been tracked.
        track(
            event = System.currentTimeMillis(),
            type = PLAY_INTEGRITY_STATUS_TIME_MS
        )
    }

    override fun trackError(exception: Throwable){
        Logger.error(
            this,
            throwable = exception,
            logMessage = null,
        )

        // Throwable.message is nullable, and toString() on a null message yields the text "null",
        // so an error event is still sent when the exception has no message.
        track(
            event = exception.message.toString(),
            type = PLAY_INTEGRITY_ERROR
        )

    }

    companion object {
        private const val PLAY_INTEGRITY_CHECK = "PlayIntegrityCheck"
        private const val PLAY_INTEGRITY_STATUS = "PlayIntegrityStatus"
        private const val PLAY_INTEGRITY_STATUS_TIME_MS = "PlayIntegrityStatusTimeMs"
        private const val PLAY_INTEGRITY_ERROR = "PlayIntegrityError"
        private const val AUTH_PLAY_INTEGRITY_DURATION_MS = "AuthPlayIntegrityDurationMs"
        private const val AUTH_PLAY_INTEGRITY_STATUS = "AuthPlayIntegrityStatus"
    }
}
