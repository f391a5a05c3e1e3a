/*
 * Reports Play Integrity outcomes through an Amplitude-based analytics base. The constructor block
 * declares six attributes, and the two track methods log values against some of them. trackStatus
 * records the status together with the current wall-clock time. trackError also passes the
 * exception to the shared logger before recording its message.
 */
package co.fentetia.atlas.playintegrity.data.analytics

import co.fentetia.analytics.amplitude.AmplitudeAnalytics
import co.fentetia.atlas.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.atlas.playintegrity.domain.models.PlayIntegrityStatus
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.common.utilities.time.SystemClockWrapper
import co.fentetia.dagger.scopes.AppScope
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class, PlayIntegrityAnalytics::class)
class PlayIntegrityAnalyticsImpl @Inject constructor(
    private val clockWrapper: SystemClockWrapper
) : AmplitudeAnalytics({
    /**
     * PlayIntegrityCheck takes only the values Yes or No.
     */
    attribute("PlayIntegrityCheck", listOf("Yes", "No"))
    /**
     * The allowed values are every PlayIntegrityStatus constant, so adding a constant widens this
     * set.
     */
    attribute("PlayIntegrityStatus", PlayIntegrityStatus.values().toList())
    attribute("PlayIntegrityStatusTimeMs")
    attribute("AuthPlayIntegrityDurationMs")
    attribute("AuthPlayIntegrityStatus")
    attribute("PlayIntegrityError")
}), PlayIntegrityAnalytics {

    // Reads System.currentTimeMillis directly rather than the injected clockWrapper, giving epoch
    // milliseconds.
    private val now: Long
        get() = System.currentTimeMillis()


    override fun trackStatus(status: PlayIntegrityStatus) {
        logAttribute(value = status, attribute = "PlayIntegrityStatus")
        logAttribute(value = now, attribute = "PlayIntegrityStatusTimeMs")
    }

    override fun trackError(error: Throwable) {
        Logger.logException(this, error, null)
        // A null message is recorded as the text "null" through toString.
        logAttribute(value = error.message.toString(), attribute = "PlayIntegrityError")

    }
}
