/*
 * Declares callbacks for reporting integrity-check events: each status value, each check run, and
 * errors through two separate methods.
 */
package co.fentetia.playintegrity.domain.analytics

import co.fentetia.playintegrity.domain.models.PlayIntegrityStatus

interface PlayIntegrityAnalytics {
    fun trackStatus(status: PlayIntegrityStatus)
    fun trackIntegrityCheck()
    fun trackError(error: Throwable)
    fun trackErrorSilently(error: Throwable)
}
