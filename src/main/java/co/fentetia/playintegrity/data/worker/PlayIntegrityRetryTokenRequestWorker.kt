/*
 * Runs a background retry that requests a Play Integrity token for the session id in the input
 * data and saves it in shared preferences. Every subscription bumps a persisted request-attempt
 * counter before the request starts. A received token is stored and reported as a status to both
 * analytics and storage, and any error turns into a retry. buildRequest creates the matching
 * one-time request, which runs only on a connected network and backs off exponentially.
 */
package co.fentetia.playintegrity.data.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl
import co.fentetia.kotlinextensions.putString
import co.fentetia.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.playintegrity.domain.models.PlayIntegrityStatus
import co.fentetia.playintegrity.domain.storage.PlayIntegrityStorage
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class PlayIntegrityRetryTokenRequestWorker(
    context: Context,
    workerParameters: WorkerParameters,
    playIntegrityRepo: PlayIntegrityRepo,
    playIntegrityStorage: PlayIntegrityStorage,
    playIntegrityAnalytics: PlayIntegrityAnalytics
) : RxWorker(context.applicationContext, workerParameters) {

    private val repo = playIntegrityRepo
    private val storage = playIntegrityStorage
    private val analytics = playIntegrityAnalytics

    override fun createWork(): Single<Result> {
        val sessionId = inputData.getString("EXTRA_SESSION_ID")
        return repo.requestToken(sessionId).doOnSubscribe {
            val preferences = (storage as PlayIntegrityStorageImpl).preferences
            // The counter goes up on subscribe, so a run that fails still counts; a stored 0
            // becomes 1 on the first run.
            val requestAttempts = preferences.getInt("PLAY_INTEGRITY_REQUEST_ATTEMPTS_KEY", 0) + 1
            preferences.edit().putInt("PLAY_INTEGRITY_REQUEST_ATTEMPTS_KEY", requestAttempts).apply()
        }.map { token ->
            (storage as PlayIntegrityStorageImpl).preferences.putString("PLAY_INTEGRITY_TOKEN_KEY", token)
            // The same status goes to analytics and to storage, and both calls run only after the
            // token has been written.
            analytics.trackStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR)
            storage.trackStatus(PlayIntegrityStatus.GOT_PLAY_INTEGRITY_TOKEN_OR_ERROR)
            Result.success()
        }.onErrorReturn {
            // Every error from the request is retried under the backoff set in buildRequest, with
            // no attempt cap in this worker.
            Result.retry()
        }
    }

    companion object {
        fun buildRequest(sessionId: String?): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<PlayIntegrityRetryTokenRequestWorker>().apply {
                setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                setInputData(workDataOf("EXTRA_SESSION_ID" to sessionId))
                // Delays start at 3 minutes and double each time, giving 3, 6, then 12 minutes for
                // the first three retries.
                setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 3, TimeUnit.MINUTES)
            }.build()
        }
    }
}
