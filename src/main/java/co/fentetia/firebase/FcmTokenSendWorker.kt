/*
 * Retries one sender's token send in the background; the sender is the one whose class name
 * matches a work tag, as CombinedTokenSender.enqueueRetry sets it.
 */
package co.fentetia.firebase

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Worker that retries sending an FCM token that failed to send initially.
 */
public class FcmTokenSendWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val tokenSenders: Set<TokenSender>
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // A missing token or no matching sender fails at once, without retry.
        val newToken = inputData.getString("token") ?: return Result.failure()
        val sender = tokenSenders
                         .find { tags.contains(it.javaClass.name) } ?: return Result.failure()

        // Retries while runAttemptCount is below 1000; attempt 1000 fails.
        return if (sender.sendToken(newToken)) Result.success()
        else if (runAttemptCount < 1000) Result.retry()
        else Result.failure()
    }
}
