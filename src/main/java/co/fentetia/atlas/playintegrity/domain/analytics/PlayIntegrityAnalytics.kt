/*
 * Contract for reporting Play Integrity status changes and failures to analytics.
 */
package co.fentetia.atlas.playintegrity.domain.analytics

import co.fentetia.atlas.playintegrity.domain.models.PlayIntegrityStatus

interface PlayIntegrityAnalytics {
    fun trackStatus(status: PlayIntegrityStatus)

    fun trackError(error: Throwable)
}
