/*
 * Fans a new FCM token out to every injected sender in turn and always returns true itself, since
 * failures go to WorkManager instead. Each sender's queued retry, tagged with its class name, is
 * cancelled before the send, and a failed send enqueues an FcmTokenSendWorker under that tag.
 * WorkManager errors are reported and do not stop the loop.
 */
package co.fentetia.firebase

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import co.fentetia.common.utilities.logger.ExceptionLogger
import co.fentetia.utilities.work.SafeWorkManagerHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Implements a [TokenSender] that sends a token to all senders,
 * handling failures with a worker — each retry request is tagged
 * with the sender's class name, which the worker uses to find the sender.
 */
public class CombinedTokenSender @Inject internal constructor(
    private val tokenSenders: Set<@JvmSuppressWildcards TokenSender>,
    private val workManagerWrapper: SafeWorkManagerHolder
) : TokenSender {

    override fun sendToken(newToken: String): Boolean {
        tokenSenders.forEach { sender ->
            try {
                // Dropping the sender's queued retry first keeps an older token from being resent
                // after this newer one.
                workManagerWrapper
                    .getOrInitializeWorkManager()
                    .cancelAllWorkByTag(sender.javaClass.name)
            } catch (ex: IllegalStateException) {
                ExceptionLogger.reportException(this, ex, "Work manager initialization failure")
            }

            // A false result queues a retry for this sender alone; the other senders are
            // unaffected.
            if (!sender.sendToken(newToken)) {
                try {
                    enqueueRetry(sender, newToken)
                } catch (ex: IllegalStateException) {
                    ExceptionLogger.reportException(this, ex, "Work manager initialization failure")
                }
            }
        }

        return true
    }

    /**
     * Cancels again before enqueueing, so a new retry replaces any queued one for that tag; the
     * work waits for a connected network and backs off exponentially from 30 seconds, e.g. 30, 60,
     * 120.
     */
    public fun enqueueRetry(failedSender: TokenSender, newToken: String) {
        workManagerWrapper
            .getOrInitializeWorkManager()
            .apply { cancelAllWorkByTag(failedSender.javaClass.name) }
            .enqueue(
                OneTimeWorkRequestBuilder<FcmTokenSendWorker>()
                    .addTag(failedSender.javaClass.name)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
                    .setConstraints(
                        Constraints
                            .Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setInputData(
                        workDataOf(
                            "token" to newToken
                        )
                    )
                    .build()
            )
    }
}
