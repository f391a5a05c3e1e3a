/*
 * Schedules a single run of the install referrer send worker. The static companion method cancels
 * any work with this class's tag, then enqueues a tagged request that needs a connection and waits
 * 30 seconds.
 */
package co.fentetia.atlas.referrals

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import co.fentetia.utilities.work.SafeWorkManagerHolder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BrazeInstallReferrerSender @Inject constructor(val workManagerHolder: SafeWorkManagerHolder) :
        InstallReferrerSender {

    companion object {
        /**
         * JvmStatic lets Java callers call this as a plain static method.
         */
        @JvmStatic
        fun enqueueReferrerWork(workManager: WorkManager) {
            // Tagging with the class name lets this work be found by tag; a pending request is
            // replaced.
            val tag = BrazeInstallReferrerSender::class.java.name
            workManager.cancelAllWorkByTag(tag)
            // Only requires a connected network
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // The worker can still return retry or failure after it starts, so this delay and
            // constraint only govern its first run.
            val request = OneTimeWorkRequestBuilder<BrazeInstallReferrerSendWorker>()
                .addTag(tag)
                .setConstraints(constraints)
                .setInitialDelay(30L, TimeUnit.SECONDS)
                .build()
            workManager.enqueue(request)
        }
    }
}
