/*
 * Handles a failed token request: it tracks the error through the interactor's analytics, records
 * RETRY_SCHEDULED, then asks the starter to begin retry work.
 */
package co.fentetia.playintegrity.domain

import co.fentetia.playintegrity.data.PlayIntegrityStarter
import co.fentetia.playintegrity.data.analytics.PlayIntegrityAnalyticsImpl
import co.fentetia.playintegrity.domain.models.PlayIntegrityStatus

internal class TokenRequestErrorHandler(private val interactor: PlayIntegrityInteractor) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    (interactor.analytics as PlayIntegrityAnalyticsImpl).trackError(throwable)
    interactor.updateStatus(PlayIntegrityStatus.RETRY_SCHEDULED)
    (interactor.retryStarter as PlayIntegrityStarter).startRetryWork()
  }
}
