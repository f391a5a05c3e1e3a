/*
 * Requests a Play Integrity token in the background through WorkManager, and retries with
 * exponential backoff until a token arrives or the attempt limit is passed. createWorkRequest puts
 * the session id into the input data, and doWork reads it back from there. doWork keeps an attempt
 * counter in the storage's SharedPreferences, so the count carries over from one run of the
 * request to the next. Both end states, token or error, are tracked in analytics and saved as the
 * same status before the work returns success.
 */
package co.fentetia.atlas.playintegrity.data.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.atlas.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.atlas.playintegrity.domain.models.PlayIntegrityStatus
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.atlas.playintegrity.exception.NoSessionIdException
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.kotlinextensions.putStringPreference
import java.util.concurrent.TimeUnit

/**
 * Built by PlayIntegrityRetryTokenRequestWorker_AssistedFactory_Impl, which supplies the three
 * dependencies along with the context and parameters.
 */
internal class PlayIntegrityRetryTokenRequestWorker(
  context: Context,
  workerParameters: WorkerParameters,
  private val playIntegrityRepo: PlayIntegrityRepo,
  private val playIntegrityStorage: PlayIntegrityStorage,
  private val playIntegrityAnalytics: PlayIntegrityAnalytics
) : CoroutineWorker(context.applicationContext, workerParameters) {
  override suspend fun doWork(): Result {
    // Null when the request was built with a null session id.
    val sessionId = inputData.getString("EXTRA_SESSION_ID")
    // The cast throws ClassCastException unless the injected storage is a
    // PlayIntegrityStorageImpl, whose sharedPreferences this method reads and writes directly.
    val storage = playIntegrityStorage as PlayIntegrityStorageImpl

    // Count this attempt before requesting a token
    val attempts = storage.sharedPreferences.getInt("PLAY_INTEGRITY_REQUEST_ATTEMPTS_KEY", 0) + 1
    // apply updates the in-memory preferences at once, so every later getInt in this run sees the
    // new count.
    storage.sharedPreferences.edit().putInt("PLAY_INTEGRITY_REQUEST_ATTEMPTS_KEY", attempts).apply()
    val result = playIntegrityRepo.requestToken(sessionId = sessionId)

    return when (result) {
      is RequestResult.Success -> {
        val token = result.data
        // A successful result with null data stores no token, but the flow is still marked
        // finished.
        if (token != null) {
          storage.sharedPreferences.putStringPreference("PLAY_INTEGRITY_TOKEN_KEY", token)
        }
        playIntegrityAnalytics.trackStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR)
        storage.saveStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR)
        Result.success()
      }

      is RequestResult.Error -> {
        // Subtracting one restores the counter to its value before this run, so these errors keep
        // retrying and never reach the limit.
        if (result.throwable is NoSessionIdException) {
          // A missing session does not count as an attempt
          val remaining = storage.sharedPreferences.getInt("PLAY_INTEGRITY_REQUEST_ATTEMPTS_KEY", 0) - 1
          storage.sharedPreferences.edit().putInt("PLAY_INTEGRITY_REQUEST_ATTEMPTS_KEY", remaining).apply()
          Result.retry()
        } else if (storage.sharedPreferences.getInt("PLAY_INTEGRITY_REQUEST_ATTEMPTS_KEY", 0) > MAX_ATTEMPTS) {
          // Too many attempts: store the error and stop retrying
          storage.sharedPreferences.putStringPreference(
            "PLAY_INTEGRITY_ERROR_KEY",
            result.throwable.javaClass.kotlin.simpleName + ": " + result.throwable.message
          )
          playIntegrityAnalytics.trackStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR)
          storage.saveStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR)

          playIntegrityAnalytics.trackError(result.throwable)
          // A later chain starts its attempts afresh
          storage.sharedPreferences.edit().remove("PLAY_INTEGRITY_REQUEST_ATTEMPTS_KEY").apply()
          // Returning success ends the chain, so WorkManager schedules no further run.
          Result.success()
        } else {
          // Counted failures below the limit wait for the next backoff run.
          Result.retry()
        }
      }
    }
  }

  companion object {
    /**
     * Compared with the counter after it is incremented. Runs 1 to 3 read 1 to 3 and retry, while
     * run 4 reads 4 and gives up, so at most four requests fail before the error is stored.
     */
    private const val MAX_ATTEMPTS = 3

    fun createWorkRequest(sessionId: String?): OneTimeWorkRequest {
      val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)
      // With a null sessionId, doWork reads null back from this data.
      val data = Data.Builder()
        .putString("EXTRA_SESSION_ID", sessionId)
        .build()

      // Retries wait 3 minutes, then about 6, 12 and so on under WorkManager's exponential policy,
      // up to its maximum backoff. Each run starts only while a network is connected.
      return OneTimeWorkRequestBuilder<PlayIntegrityRetryTokenRequestWorker>()
        .setInputData(data)
        .setConstraints(constraints)
        .setBackoffCriteria(
          backoffPolicy = BackoffPolicy.EXPONENTIAL,
          backoffDelay = 3,
          timeUnit = TimeUnit.MINUTES
        )
        .build()
    }
  }
}
