/*
 * Runs as a WorkManager coroutine job that sends a stored Play Integrity token, or a stored error,
 * to the backend through the repo. doWork counts each run in shared preferences and reads the
 * token, error and session id. When neither a token nor an error exists, it queues a fresh
 * token-request job and fails. Otherwise sendResult sends one of them: success marks the status
 * FINISHED and clears the stored state, while any error makes WorkManager retry.
 */
package co.fentetia.atlas.playintegrity.data.worker

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkerParameters

import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStarter
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl
import co.fentetia.atlas.playintegrity.data.analytics.PlayIntegrityAnalyticsImpl
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.atlas.playintegrity.domain.PlayIntegrityRetryStarter
import co.fentetia.atlas.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.atlas.playintegrity.domain.models.PlayIntegrityStatus
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.atlas.playintegrity.exception.NoSessionIdException
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.kotlinextensions.removePreference

class PlayIntegrityRetrySendResultsWorker(
  context: Context,
  workerParameters: WorkerParameters,
  private val playIntegrityRepo: PlayIntegrityRepo,
  private val playIntegrityStorage: PlayIntegrityStorage,
  private val playIntegrityRetryStarter: PlayIntegrityRetryStarter,
  private val playIntegrityAnalytics: PlayIntegrityAnalytics
) : CoroutineWorker(context, workerParameters) {

  /**
   * The counter goes up before anything is checked, so every run counts, including one that fails
   * for lack of a token; for example, a stored 2 becomes 3. The injected storage must be
   * PlayIntegrityStorageImpl, or the cast throws.
   */
  override suspend fun doWork(): Result {
    val preferences = (playIntegrityStorage as PlayIntegrityStorageImpl).sharedPreferences
    val sendAttempt = preferences.getInt("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY", 0)
    preferences.edit().putInt("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY", sendAttempt + 1).apply()

    val token = preferences.getString("PLAY_INTEGRITY_TOKEN_KEY", null)
    val error = preferences.getString("PLAY_INTEGRITY_ERROR_KEY", null)
    // The session id comes from this job's input data, may be null, and is passed unchanged to the
    // repo.
    val sessionId = inputData.getString("EXTRA_SESSION_ID")

    // Neither a token nor an error is stored: schedule the token request again
    // and report this run as failed
    if (token == null && error == null) {
      val starter = playIntegrityRetryStarter as PlayIntegrityStarter
      // The replacement job takes its session id from the security settings, not from this job's
      // input, and REPLACE drops any pending job queued under the same unique name.
      val settingsSessionId = (starter.securitySettings as SecuritySettingsImpl).sessionId
      val workRequest = PlayIntegrityRetryTokenRequestWorker.createWorkRequest(settingsSessionId)
      starter.safeWorkManagerHolder.getOrInitializeWorkManager()
        .beginUniqueWork("PLAY_INTEGRITY_ATTESTATION_WORK_TAG", ExistingWorkPolicy.REPLACE, workRequest)
        .enqueue()

      val t = IllegalStateException("Play Integrity Token is not available. Should not happen.")
      playIntegrityAnalytics.trackError(t)
      return Result.failure()
    }

    return sendResult(sessionId, token, error)
  }

  /**
   * A stored token is sent in preference to a stored error when both exist.
   */
  private suspend fun sendResult(sessionId: String?, token: String?, error: String?): Result {
    val res = when {
      token != null -> playIntegrityRepo.sendToken(sessionId, token)
      error != null -> playIntegrityRepo.sendError(sessionId, error)
      else -> throw IllegalStateException("token and error cannot be null at the same time")
    }
    return when (res) {
      is RequestResult.Success -> {
        val analyticsImpl = playIntegrityAnalytics as PlayIntegrityAnalyticsImpl
        analyticsImpl.logAttribute("Yes", "PlayIntegrityCheck")
        analyticsImpl.trackStatus(PlayIntegrityStatus.FINISHED)
        val storageImpl = playIntegrityStorage as PlayIntegrityStorageImpl
        storageImpl.saveStatus(PlayIntegrityStatus.FINISHED)
        // Clearing both counters and the stored token and error leaves nothing for a later run to
        // send again.
        storageImpl.sharedPreferences.edit()
          .remove("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY")
          .remove("PLAY_INTEGRITY_REQUEST_ATTEMPTS_KEY")
          .apply()
        storageImpl.sharedPreferences.removePreference("PLAY_INTEGRITY_TOKEN_KEY")
        storageImpl.sharedPreferences.removePreference("PLAY_INTEGRITY_ERROR_KEY")
        Result.success()
      }
      is RequestResult.Error -> {
        val preferences = (playIntegrityStorage as PlayIntegrityStorageImpl).sharedPreferences
        // For example, on the third run the counter reads 3; a NoSessionIdException sets it back
        // to 2, so the check below does not report.
        if (res.throwable is NoSessionIdException) {
          // If we're saving play integrity result when session id was not set yet,
          // just do not consider it as an attempt
          // to avoid marking the play integrity check as failed
          val sendAttemptLeft = preferences.getInt("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY", 0) - 1
          preferences.edit().putInt("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY", sendAttemptLeft).apply()
        }
        val attempt = preferences.getInt("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY", 0)
        // From the third counted attempt on, each failed send is reported to analytics, yet the
        // job still returns retry.
        if (attempt >= 3) {
          playIntegrityAnalytics.trackError(res.throwable)
        }
        Result.retry()
      }
    }
  }

  companion object
}
