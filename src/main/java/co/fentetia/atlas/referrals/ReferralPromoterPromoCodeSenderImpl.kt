/*
 * Schedules a one-off background send of the promoter promo code. It gets the work manager from
 * the holder and clears earlier requests that carry the same tag. It then enqueues a worker that
 * waits for a network connection and carries the current session id as input.
 */
package co.fentetia.atlas.referrals

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.impl.WorkManagerImpl
import co.fentetia.usersession.SessionInfoStorage
import co.fentetia.utilities.work.SafeWorkManagerHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ReferralPromoterPromoCodeSenderImpl @Inject constructor(
    private val sessionInfoStorage: SessionInfoStorage,
    private val workManagerHolder: SafeWorkManagerHolder
) : ReferralPromoterPromoCodeSender {

    /**
     * Enqueues the send on the app's work manager, initialising it first when needed.
     */
    override fun enqueuePromoCodeSend() =
        enqueueSendWorker(workManagerHolder.getOrInitializeWorkManager() as WorkManagerImpl)

    /**
     * Callers can pass any WorkManagerImpl here. The cancel tag must equal the tag added below; if
     * they differ, the older request is not found and both would run.
     */
    override fun enqueueSendWorker(workManager: WorkManagerImpl) {
        // Replaces any send request that is still pending
        workManager.cancelAllWorkByTag("ReferralPromoterPromoCodeSendWorker")

        // The session id is copied into the input data now, so the worker sees the id that was
        // current when the request was enqueued. Retries use exponential backoff starting at 30
        // seconds, giving delays of about 30, 60 and 120 seconds.
        workManager.enqueue(OneTimeWorkRequestBuilder<ReferralPromoterPromoCodeSendWorker>().addTag("ReferralPromoterPromoCodeSendWorker")
            .setInputData(
                    Data.Builder()
                        .putString("EXTRA_SESSION_ID", sessionInfoStorage.sessionId)
                        .build())
            .setConstraints(Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build())
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30, TimeUnit.SECONDS)
            .build())
    }
}
