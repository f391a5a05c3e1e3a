/*
 * Runs the Play Integrity attestation: it records a status, requests a token from the repository,
 * sends it back, and on an Error result queues a two-step WorkManager chain to retry later. Every
 * status change goes through updateStatus, which reports it to analytics and also saves it in
 * storage. launchIfStatusUnknown reads that saved value to decide whether to run at all. Both
 * public entry points wrap the flow in absorbingFailure, so callers get Success unless the
 * coroutine is cancelled.
 */
package co.fentetia.atlas.playintegrity.domain

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import co.fentetia.atlas.android.core.preferences.SecuritySettingsImpl
import co.fentetia.atlas.playintegrity.data.PlayIntegrityRepoImpl
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStarter
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl
import co.fentetia.atlas.playintegrity.data.analytics.PlayIntegrityAnalyticsImpl
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetrySendResultsWorker
import co.fentetia.atlas.playintegrity.data.worker.PlayIntegrityRetryTokenRequestWorker
import co.fentetia.atlas.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.atlas.playintegrity.domain.models.PlayIntegrityStatus
import co.fentetia.atlas.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.dagger.scopes.ActivityScope
import co.fentetia.kotlinextensions.putStringPreference
import co.fentetia.kotlinextensions.removePreference
import com.squareup.anvil.annotations.ContributesBinding
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Impl is responsible for requesting tokens and sending them to the network. In case of errors it schedules workers to finish the job later.
 */
@ContributesBinding(ActivityScope::class)
class PlayIntegrityInteractorImpl @Inject constructor(
  private val analytics: PlayIntegrityAnalytics,
  private val storage: PlayIntegrityStorage,
  private val retryStarter: PlayIntegrityRetryStarter,
  private val repo: PlayIntegrityRepo
) : PlayIntegrityInteractor {

  /**
   * Records STARTED before calling the repository, and passes a null session id. A successful
   * non-null token is kept in preferences until sendToken succeeds.
   * GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR is recorded only on Success, so an Error leaves STARTED as
   * the latest status until the caller records RETRY_SCHEDULED.
   */
  private suspend fun requestToken(): RequestResult<String?> {
    updateStatus(PlayIntegrityStatus.STARTED)
    val result = (repo as PlayIntegrityRepoImpl).requestToken(null)
    if (result is RequestResult.Success) {
      val token = result.data
      if (token != null) {
        (storage as PlayIntegrityStorageImpl).sharedPreferences
          .putStringPreference("PLAY_INTEGRITY_TOKEN_KEY", token)
      }
      updateStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR)
    }
    return result
  }

  /**
   * On Success the analytics property becomes "Yes", the status becomes FINISHED, and both the
   * stored token and the stored error entries are removed. On Error only the throwable is tracked,
   * so the stored token and status stay as they were.
   */
  private suspend fun sendToken(token: String?): RequestResult<Unit> {
    val result = (repo as PlayIntegrityRepoImpl).sendToken(null, token)
    if (result is RequestResult.Success) {
      (analytics as PlayIntegrityAnalyticsImpl).setProperty("Yes", "PlayIntegrityCheck")
      updateStatus(PlayIntegrityStatus.FINISHED)
      val preferences = (storage as PlayIntegrityStorageImpl).sharedPreferences
      preferences.removePreference("PLAY_INTEGRITY_TOKEN_KEY")
      preferences.removePreference("PLAY_INTEGRITY_ERROR_KEY")
    }
    if (result is RequestResult.Error) {
      (analytics as PlayIntegrityAnalyticsImpl).trackError(result.throwable)
    }
    return result
  }

  /**
   * "Fail-safe" approach: any failure except cancellation is absorbed and success is reported.
   */
  private suspend fun <T> absorbingFailure(
    block: suspend () -> T
  ): RequestResult<Unit> {
    // The value from block is discarded. Whether block returns an Error or throws, control falls
    // through to Success. Only CancellationException is rethrown, so coroutine cancellation still
    // reaches the caller.
    try {
      block()
    } catch (ce: CancellationException) {
      throw ce
    } catch (e: Throwable) {
      Result.failure<T>(e)
    }
    return RequestResult.Success(Unit)
  }

  /**
   * Analytics is told first, then the status is persisted. Both casts require the injected objects
   * to be these exact implementations.
   */
  private fun updateStatus(playIntegrityStatus: PlayIntegrityStatus) {
    (analytics as PlayIntegrityAnalyticsImpl).trackStatus(playIntegrityStatus)
    (storage as PlayIntegrityStorageImpl).saveStatus(playIntegrityStatus)
  }

  /**
   * Launches full Play Integrity process: cancels ongoing attempts, requests token, sends token, and if an error happens schedules workers to retry later.
   */
  override suspend fun launchFullProcess(): RequestResult<Unit> {
    // Cancelling the unique work by name stops any retry chain left by an earlier failure before
    // this attempt starts, so the two do not run together.
    updateStatus(PlayIntegrityStatus.SCHEDULED)
    // Cancel all ongoing attestation attempts.
    (retryStarter as PlayIntegrityStarter).safeWorkManagerHolder.getOrInitializeWorkManager()
      .run {
        cancelUniqueWork("PLAY_INTEGRITY_ATTESTATION_WORK_TAG")
      }
    return absorbingFailure {
      // A token Error skips sending and goes straight to the error branch. A token Success, even
      // with null data, goes on to sendToken.
      val result = when (val tokenResult = requestToken()) {
        is RequestResult.Success -> sendToken(tokenResult.data)
        is RequestResult.Error -> tokenResult
      }
      if (result is RequestResult.Error) {
        (analytics as PlayIntegrityAnalyticsImpl).setProperty("No", "PlayIntegrityCheck")
        // On failure the analytics property is set to "No" and the status becomes RETRY_SCHEDULED
        // before the retry chain is built.
        updateStatus(PlayIntegrityStatus.RETRY_SCHEDULED)
        val starter = retryStarter as PlayIntegrityStarter
        val sessionId = (starter.securitySettings as SecuritySettingsImpl).sessionId
        val tokenRequest = PlayIntegrityRetryTokenRequestWorker.createWorkRequest(sessionId)
        val constraints = Constraints.Builder()
          .setRequiredNetworkType(NetworkType.CONNECTED)
          .build()
        val inputData = Data.Builder()
          .putString("EXTRA_SESSION_ID", sessionId)
          .build()
        // The send-results step waits for a connected network and reads the session id from its
        // input data. With EXPONENTIAL backoff starting at 3 minutes, WorkManager retries it after
        // about 3, 6, then 12 minutes, and so on.
        val sendResultsRequest = OneTimeWorkRequest.Builder(PlayIntegrityRetrySendResultsWorker::class.java)
          .setConstraints(constraints)
          .setInputData(inputData)
          .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.MINUTES)
          .build()
        // The token-request worker runs first, and WorkManager starts the send-results worker only
        // after it succeeds. REPLACE cancels any pending chain under the same unique name, so at
        // most one retry chain is queued.
        starter.safeWorkManagerHolder.getOrInitializeWorkManager()
          .beginUniqueWork("PLAY_INTEGRITY_ATTESTATION_WORK_TAG", ExistingWorkPolicy.REPLACE, tokenRequest)
          .then(sendResultsRequest)
          .enqueue()
      }
      // Handed back to absorbingFailure, which discards it.
      result
    }
  }

  /**
   * Reads the raw stored status string and runs the request, send and retry flow only when it
   * parses to UNKNOWN. Unlike launchFullProcess, it neither records SCHEDULED nor cancels existing
   * work first. Any other status returns Success with nothing done.
   */
  override suspend fun launchIfStatusUnknown(): RequestResult<Unit> {
    val playIntegrityStatus = (storage as PlayIntegrityStorageImpl).sharedPreferences
      .getString("PLAY_INTEGRITY_STATUS_KEY", null)
    val playIntegrityStatusParsed = PlayIntegrityStatus.fromString(playIntegrityStatus)
    if (playIntegrityStatusParsed == PlayIntegrityStatus.UNKNOWN) {
      return absorbingFailure {
        val result = when (val tokenResult = requestToken()) {
          is RequestResult.Success -> sendToken(tokenResult.data)
          is RequestResult.Error -> tokenResult
        }
        // This retry scheduling is identical to the one in launchFullProcess, so a change to one
        // copy needs the same change in the other.
        if (result is RequestResult.Error) {
          (analytics as PlayIntegrityAnalyticsImpl).setProperty("No", "PlayIntegrityCheck")
          updateStatus(PlayIntegrityStatus.RETRY_SCHEDULED)
          val starter = retryStarter as PlayIntegrityStarter
          val sessionId = (starter.securitySettings as SecuritySettingsImpl).sessionId
          val tokenRequest = PlayIntegrityRetryTokenRequestWorker.createWorkRequest(sessionId)
          val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
          val inputData = Data.Builder()
            .putString("EXTRA_SESSION_ID", sessionId)
            .build()
          val sendResultsRequest = OneTimeWorkRequest.Builder(PlayIntegrityRetrySendResultsWorker::class.java)
            .setConstraints(constraints)
            .setInputData(inputData)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.MINUTES)
            .build()
          starter.safeWorkManagerHolder.getOrInitializeWorkManager()
            .beginUniqueWork("PLAY_INTEGRITY_ATTESTATION_WORK_TAG", ExistingWorkPolicy.REPLACE, tokenRequest)
            .then(sendResultsRequest)
            .enqueue()
        }
        result
      }
    }
    return RequestResult.Success(Unit)
  }

}
