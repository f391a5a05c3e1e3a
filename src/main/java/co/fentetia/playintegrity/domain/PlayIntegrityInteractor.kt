/*
 * Runs one Play Integrity check: it requests a token, saves it, sends it through the repo and
 * records each stage as a PlayIntegrityStatus in both analytics and storage. On any failure it
 * enqueues a WorkManager chain that requests a fresh token and then sends the results. Every use
 * casts the interface dependencies to concrete classes, so any other implementation throws
 * ClassCastException.
 */
package co.fentetia.playintegrity.domain

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl
import co.fentetia.kotlinextensions.putString
import co.fentetia.playintegrity.data.PlayIntegrityRepoImpl
import co.fentetia.playintegrity.data.PlayIntegrityStarter
import co.fentetia.playintegrity.data.analytics.PlayIntegrityAnalyticsImpl
import co.fentetia.playintegrity.data.worker.PlayIntegrityRetrySendResultsWorker
import co.fentetia.playintegrity.data.worker.PlayIntegrityRetryTokenRequestWorker
import co.fentetia.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.playintegrity.domain.models.PlayIntegrityStatus
import co.fentetia.playintegrity.domain.storage.PlayIntegrityStorage
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class PlayIntegrityInteractor constructor(val analytics: PlayIntegrityAnalytics,
                                             val storage: PlayIntegrityStorage,
                                             val retryStarter: PlayIntegrityRetryStarter,
                                             val repo: PlayIntegrityRepo,
) {

  /**
   * SCHEDULED and notifyWorkStart run as soon as start is called; the later statuses happen only
   * once the returned Completable is subscribed.
   */
  fun start(): Completable {
    updateStatus(PlayIntegrityStatus.SCHEDULED)
    notifyWorkStart()
    return launchFullProcess()
  }

  /**
   * Success records STARTED, then GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR, then SERVER_REPLIED; a
   * failure in the token request or in sendToken reaches doOnError instead.
   */
  fun launchFullProcess(): Completable =
      (repo as PlayIntegrityRepoImpl).requestToken(null)
          .subscribeOn(Schedulers.io())
          .observeOn(Schedulers.io())
          .doOnSubscribe { updateStatus(PlayIntegrityStatus.STARTED) }
          .doOnSuccess {
            // Runs before the status update below, because doOnSuccess callbacks fire in
            // declaration order; a null token skips the save.
            it?.let {
              (storage as PlayIntegrityStorageImpl).preferences.putString("PLAY_INTEGRITY_TOKEN_KEY", it)
            }
          }
          .doOnSuccess { updateStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR) }
          .flatMapCompletable(::sendToken)
          .doOnError {
            (analytics as PlayIntegrityAnalyticsImpl).trackCheck("No", "PlayIntegrityCheck")

            // onErrorComplete below swallows the error, so subscribers always see completion and
            // learn of a failure only through the status and analytics.
            updateStatus(PlayIntegrityStatus.RETRY_SCHEDULED)

            // Retry: request a new token first, then send the results once connected
            val starter = retryStarter as PlayIntegrityStarter
            val sessionId = (starter.securitySettings as SecuritySettingsImpl).sessionId
            val tokenRequest = PlayIntegrityRetryTokenRequestWorker.buildRequest(sessionId)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val inputData = Data.Builder()
                .putString("EXTRA_SESSION_ID", sessionId)
                .build()
            // Waits for a connection; on failure WorkManager retries with exponential backoff from
            // 3 minutes, e.g. about 3, 6, then 12 minutes.
            val sendResultsRequest =
                OneTimeWorkRequest.Builder(PlayIntegrityRetrySendResultsWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.MINUTES)
                    .build()
            // REPLACE cancels any pending chain with this unique name, so repeated failures leave
            // one chain; sendResultsRequest runs only after tokenRequest succeeds.
            starter.workManagerHolder.workManager
                .beginUniqueWork("PLAY_INTEGRITY_ATTESTATION_WORK_TAG", ExistingWorkPolicy.REPLACE,
                    tokenRequest)
                .then(sendResultsRequest)
                .enqueue()
          }
          .onErrorComplete()

  /**
   * The error is tracked here and still propagates to launchFullProcess, whose doOnError schedules
   * the retry.
   */
  private fun sendToken(integrityToken: String): Completable =
      (repo as PlayIntegrityRepoImpl).requestTokenWithCloudProject(null, integrityToken)
          .subscribeOn(Schedulers.io())
          .doOnComplete { updateStatus(PlayIntegrityStatus.SERVER_REPLIED) }
          .doOnError { (analytics as PlayIntegrityAnalyticsImpl).trackErrorSilently(it) }

  private fun notifyWorkStart() {
    "PLAY_INTEGRITY_ATTESTATION_WORK_TAG".let {
      (retryStarter as PlayIntegrityStarter).workManagerHolder.workManager.d(
          it)
    }
  }

  /**
   * Analytics is updated before storage for every status change.
   */
  fun updateStatus(status: PlayIntegrityStatus) {
    (analytics as PlayIntegrityAnalyticsImpl).trackStatus(status)
    (storage as PlayIntegrityStorageImpl).saveStatus(status)
  }
}
