/*
 * Sends the install referrer to Braze as the "Ad Network" custom attribute from a WorkManager job.
 * Dependencies are injected from the core component at the start of each run, and a missing
 * referrer makes the job ask for a retry until the attempt limit.
 */
package co.fentetia.legacy.referrer.braze

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.fentetia.analytics.braze.BrazeUserTracker
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.referrer.braze.datasource.ReferrerDataSource
import co.fentetia.legacy.referrer.braze.datasource.ReferrerInfo
import javax.inject.Inject

class BrazeInstallReferrerSendWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    @Inject lateinit var googleRefererDataSource: ReferrerDataSource
    @Inject lateinit var brazeUserTracker: BrazeUserTracker

    override fun doWork(): Result {
        // The injected fields are lateinit and would throw if read before this call.
        injectDependencies()

        val installReferrer = googleRefererDataSource.receiveInstallReferer() ?: return resultForAttempt()

        trackAdNetwork(installReferrer)

        return Result.success()
    }

    private fun injectDependencies() =
        DaggerWrapper.getCoreComponent(applicationContext).inject(this)

    private fun trackAdNetwork(installReferrer: ReferrerInfo) {
        brazeUserTracker.setCustomAttribute("Ad Network", installReferrer.referrer)
    }

    // Gives up after 100 attempts, otherwise asks WorkManager to retry
    private fun resultForAttempt(): Result {
        // runAttemptCount starts at 0, so runs with counts 0 through 99 retry and the run with
        // count 100 fails.
        return if (runAttemptCount >= 100) Result.failure() else Result.retry()
    }
}
