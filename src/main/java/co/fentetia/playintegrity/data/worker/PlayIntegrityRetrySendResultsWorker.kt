/*
 * Runs a background retry that sends a stored Play Integrity token, or a stored error, to the
 * repository for the session id in the input data. Each run bumps a persisted send-attempt counter
 * in shared preferences and tries the token branch before the error branch. A completed send
 * becomes success, and any error becomes retry. When neither value is stored, it restarts the
 * retry work and fails for good.
 */
package co.fentetia.playintegrity.data.worker

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import co.fentetia.atlas.playintegrity.data.PlayIntegrityStorageImpl
import co.fentetia.playintegrity.domain.PlayIntegrityRepo
import co.fentetia.playintegrity.domain.PlayIntegrityRetryStarter
import co.fentetia.playintegrity.domain.analytics.PlayIntegrityAnalytics
import co.fentetia.playintegrity.domain.storage.PlayIntegrityStorage
import co.fentetia.playintegrity.exception.NoSessionIdException
import io.reactivex.Single

class PlayIntegrityRetrySendResultsWorker(
    context: Context,
    workerParameters: WorkerParameters,
    playIntegrityRepo: PlayIntegrityRepo,
    playIntegrityStorage: PlayIntegrityStorage,
    playIntegrityRetryStarter: PlayIntegrityRetryStarter,
    playIntegrityAnalytics: PlayIntegrityAnalytics
) : RxWorker(context, workerParameters) {

    private val repo = playIntegrityRepo
    private val storage = playIntegrityStorage
    private val retryStarter = playIntegrityRetryStarter
    private val analytics = playIntegrityAnalytics

    override fun createWork(): Single<Result> {
        // Requires the injected storage to be PlayIntegrityStorageImpl; any other implementation
        // makes this cast throw.
        val preferences = (storage as PlayIntegrityStorageImpl).preferences
        // The counter goes up before any branch runs, so even the failing else branch counts; a
        // stored 0 becomes 1 on the first run.
        val sendAttempts = preferences.getInt("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY", 0) + 1
        preferences.edit().putInt("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY", sendAttempts).apply()
        val token = preferences.getString("PLAY_INTEGRITY_TOKEN_KEY", null)
        val error = preferences.getString("PLAY_INTEGRITY_ERROR_KEY", null)
        val sessionId = inputData.getString("EXTRA_SESSION_ID")

        return when {
            // A stored token wins even when an error is also stored.
            token != null -> repo.requestTokenWithCloudProject(sessionId, token)
            error != null -> repo.requestTokenWithHash(sessionId, error)
            else -> {
                retryStarter.startRetryWork()
                analytics.trackErrorSilently(
                    IllegalStateException("Play Integrity Token is not available. Should not happen.")
                )
                // Returns straight out of createWork and skips the chain below, and failure stops
                // WorkManager from rerunning this work.
                return Single.just(Result.failure())
            }
        }
            .toSingle { Result.success() }
            .doOnError { exception ->
                // A missing session id does not count as a send attempt
                if (exception is NoSessionIdException) {
                    // Undoes the increment from the start of this run; for example, a counter that
                    // went from 2 to 3 goes back to 2.
                    val remainingAttempts = preferences.getInt("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY", 0) - 1
                    preferences.edit().putInt("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY", remainingAttempts).apply()
                }
                // Errors are reported only from the third counted attempt on, and again on every
                // attempt after it.
                if (preferences.getInt("PLAY_INTEGRITY_SEND_ATTEMPTS_KEY", 0) >= 3) {
                    analytics.trackErrorSilently(exception)
                }
            }
            .onErrorReturn {
                Result.retry()
            }
    }

    companion object
}
