package co.fentetia.playintegrity.data.retry

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import co.fentetia.dagger.worker.WorkerInjector
import co.fentetia.integrity.data.PlayIntegrityAnalytics
import co.fentetia.integrity.data.PlayIntegrityRepository
import co.fentetia.integrity.data.PlayIntegrityRetryStarter
import co.fentetia.integrity.data.storage.PlayIntegrityStorage
import co.fentetia.playintegrity.domain.models.PlayIntegrityStatus

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Worker that sends a stored Play Integrity token or error through the repository,
 * clearing them from storage on success.
 *
 * @param context Context whose application context is passed to the worker.
 * @param workerParameters WorkManager parameters.
 */
class PlayIntegrityRetrySendResultsWorker(
  context: Context,
  workerParameters: WorkerParameters
) : RxWorker(context.applicationContext, workerParameters) {

  @Inject
  lateinit var playIntegrityRepository: PlayIntegrityRepository

  @Inject
  lateinit var playIntegrityStorage: PlayIntegrityStorage

  @Inject
  lateinit var playIntegrityRetryStarter: PlayIntegrityRetryStarter

  @Inject
  lateinit var playIntegrityAnalytics: PlayIntegrityAnalytics

  /**
   * Counts the attempt and sends the stored token or error.
   *
   * @return A Rx Single representing the work's completion.
   */
  override fun createWork(): Single<Result> {
    injectDependencies()
    // Counted before checking storage, so a run with nothing to send still counts. reportFailure
    // reads this count, including the current run.
    playIntegrityStorage.setSendAttempts(playIntegrityStorage.getSendAttempts() + 1)

    val token = playIntegrityStorage.getToken()
    val error = playIntegrityStorage.getError()

    // Nothing stored to send: a new token request is started. This run ends as a failure, so
    // WorkManager does not retry it.
    return if (!hasToken(token, error)) {
      playIntegrityRetryStarter.startTokenRequestRetry()
      playIntegrityAnalytics.logSendResultsError("Play Integrity Token is not available. Should not happen.")
      Single.just(Result.failure())
    } else {
      // Send errors are logged first, then every one is turned into a retry. This path never ends
      // in failure.
      createSendRequest(token, error)
        .toSingle { onSendSuccess() }
        .doOnError { onSendError(it) }
        .onErrorReturn { toRetryResult(it) }
    }
  }

  /**
   * Injects dependencies into this worker instance.
   */
  private fun injectDependencies() = WorkerInjector.from(applicationContext).injectSendResultsWorker(this)

  /**
   * Creates the appropriate send request based on available data.
   *
   * @param token The integrity token
   * @param error The error message
   * @return Completable representing the send operation
   */
  private fun createSendRequest(token: String?, error: String?): Completable {
    return when {
      // When both a token and an error are stored, only the token is sent.
      token != null -> playIntegrityRepository.sendToken(token)
      error != null -> playIntegrityRepository.sendError(error)
      else -> throw IllegalStateException("token and error cannot be null at the same time")
    }
  }

  /**
   * Handles success flow after sending results.
   *
   * @return Result.success
   */
  private fun onSendSuccess(): Result {
    // Runs after either a token or an error is sent, so the status becomes TOKEN_SENT in both
    // cases.
    markTokenSent()
    clearStorage()
    return Result.success()
  }

  /**
   * Records failure when results cannot be sent.
   *
   * @param throwable The error that occurred
   */
  private fun onSendError(throwable: Throwable) {
    reportFailure(throwable)
  }

  /**
   * Transforms any error into a retry result.
   *
   * @return Result.retry
   */
  private fun toRetryResult(it: Throwable): Result {
    return Result.retry()
  }

  /**
   * Checks if either token or error is available.
   *
   * @param token The integrity token
   * @param error The error message
   * @return true if either token or error is not null
   */
  private fun hasToken(token: String?, error: String?): Boolean {
    return token != null || error != null
  }

  /**
   * Marks token status and records analytics event.
   */
  private fun markTokenSent() {
    playIntegrityAnalytics.logTokenSent()
    playIntegrityAnalytics.logStatus(PlayIntegrityStatus.TOKEN_SENT)
    playIntegrityStorage.saveStatus(PlayIntegrityStatus.TOKEN_SENT)
  }

  /**
   * Clears cached token and error from storage.
   */
  private fun clearStorage() {
    // With both cleared, a later run takes the nothing-to-send branch.
    playIntegrityStorage.clearToken()
    playIntegrityStorage.clearError()
  }

  /**
   * Reports failure once at least three send attempts have been made.
   *
   * @param throwable The error that occurred
   */
  private fun reportFailure(throwable: Throwable) {
    // Failures on the first and second attempts are not logged. From the third attempt on, every
    // failure is logged. The count is not reset in this class.
    if (playIntegrityStorage.getSendAttempts() >= 3) {
      // A null message is logged as the text "null".
      playIntegrityAnalytics.logSendResultsError(throwable.message.toString())
    }
  }

  companion object {

    /**
     * Builds a one-time work request for this worker.
     *
     * @param retryDelay Back-off delay in minutes
     * @return A [OneTimeWorkRequest] instance
     */
    fun buildRequest(retryDelay: Long): OneTimeWorkRequest {
      val networkConstraint = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

      // Runs only while connected. Exponential back-off starts at retryDelay minutes and doubles
      // each retry. For example, a retryDelay of 2 gives waits of 2, 4 and 8 minutes.
      return OneTimeWorkRequest.Builder(PlayIntegrityRetrySendResultsWorker::class.java)
        .setConstraints(networkConstraint)
        .setBackoffCriteria(
          BackoffPolicy.EXPONENTIAL,
          retryDelay,
          TimeUnit.MINUTES
        )
        .build()
    }
  }
}
