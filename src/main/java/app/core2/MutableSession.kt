/*
 * A session that stays open, whose start time defaults to now in seconds and whose end time stays
 * null until set. For example, 1500 ms becomes a start time of 1.5.
 */
package app.core2

import util.TimeUtils
import java.util.UUID

internal class MutableSession
constructor(
    sessionId: SessionId = SessionId(UUID.randomUUID()),
    startTime: Double = TimeUtils.currentTimeMillis() / 1000.0,
    endTime: Double? = null,
    isSealed: Boolean = false
) : Session(sessionId,
        startTime,
        endTime,
        isSealed
    ) {
    // Reports the current end time directly, so it is null while the session is open.
    override val latestEndTime: Double?
        get() = endTime

    override fun toString() =
        "\nMutableSession(" +
            "sessionId=${this.sessionId}, " +
            "startTime=${this.startTime}, " +
            "endTime=${this.endTime}, " +
            "isSealed=${this.isSealed}, " +
            "duration=${this.duration}" +
            ")"
}
