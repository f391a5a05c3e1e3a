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
import co.fentetia.integrity.data.storage.PlayIntegrityStorage
import co.fentetia.playintegrity.domain.models.PlayIntegrityStatus

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import io.reactivex.Single

/**
 * Worker that requests a Play Integrity token and stores it, or stores the error
 * once the retries are exhausted.
 *
 * @param context Context whose application context is passed to the worker.
 * @param workerParameters WorkManager parameters.
 */
class PlayIntegrityRetryTokenRequestWorker(
  context: Context,
  workerParameters: WorkerParameters
) : RxWorker(context.applicationContext, workerParameters) {

  @Inject
  lateinit var playIntegrityRepository: PlayIntegrityRepository

  @Inject
  lateinit var playIntegrityStorage: PlayIntegrityStorage

  @Inject
  lateinit var playIntegrityAnalytics: PlayIntegrityAnalytics

  /**
   * Requests a token, counting the attempt on subscription.
   *
   * @return A Rx Single representing the work's completion.
   */
  override fun createWork(): Single<Result> {
    injectDependencies()

    // The attempt is counted when the request is subscribed, before any result. The later limit
    // check therefore includes the current attempt.
    return playIntegrityRepository.requestToken()
      .doOnSubscribe { incrementRetryCount() }
      .map {
        storeToken(it)
        Result.success()
      }
      .onErrorReturn {
        // With "> 3", failures on attempts 1 to 3 retry. The failure on attempt 4 stores the error
        // instead.
        if (hasExceededRetries()) {
          recordTokenFailure(it)
          playIntegrityStorage.setTokenRequestAttempts(0)
          // Success ends the retries. The stored error is then what the send worker delivers in
          // place of a token.
          Result.success()
        } else {
          Result.retry()
        }
      }
  }

  /**
   * Injects the dependencies into this worker instance.
   */
  private fun injectDependencies() {
    WorkerInjector.from(applicationContext).injectTokenRequestWorker(this)
  }

  /**
   * Stores the token locally and records analytics event.
   *
   * @param token The integrity token to store
   */
  private fun storeToken(token: String) {
    playIntegrityStorage.saveToken(token)
    playIntegrityAnalytics.logStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN)
    playIntegrityStorage.saveStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN)
  }

  /**
   * Increments the retry count in storage.
   */
  private fun incrementRetryCount() {
    playIntegrityStorage.setTokenRequestAttempts(playIntegrityStorage.getTokenRequestAttempts() + 1)
  }

  /**
   * Checks if the number of retries has exceeded the limit.
   *
   * @return true if the max number of retries has been exceeded
   */
  private fun hasExceededRetries(): Boolean {
    return playIntegrityStorage.getTokenRequestAttempts() > 3
  }

  /**
   * Records a failure to obtain a token.
   *
   * @param throwable The error that occurred
   */
  private fun recordTokenFailure(throwable: Throwable) {
    // A null message becomes the text "null", so the saved error is never null. That keeps the
    // send worker's token-or-error check true.
    val errorMessage = throwable.message.toString()
    playIntegrityStorage.saveError(errorMessage)
    // The same status as a received token is recorded even on failure.
    playIntegrityAnalytics.logStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN)
    playIntegrityStorage.saveStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN)
    playIntegrityAnalytics.logTokenRequestError(errorMessage)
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

      // Needs a network connection. The exponential back-off starts at retryDelay minutes, for
      // example 5, then 10, then 20.
      return OneTimeWorkRequest.Builder(PlayIntegrityRetryTokenRequestWorker::class.java)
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
