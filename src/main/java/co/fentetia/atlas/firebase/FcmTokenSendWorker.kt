/*
 * Background job that resends a push token. It reads the token from its input data and picks the
 * injected TokenSender whose class name appears among the work tags, the tag
 * TalaFirebaseMessagingService attaches. A missing token or sender fails at once. A failed send
 * retries while the attempt count is below 1000, so attempt 999 retries and attempt 1000 fails.
 */
package co.fentetia.atlas.firebase

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.fentetia.atlas.di.ActivityInjector
import co.fentetia.push.TokenSender
import javax.inject.Inject

class FcmTokenSendWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    @Inject
    lateinit var tokenSenders: Set<TokenSender>

    private fun injectDependencies() {
        ActivityInjector.component(applicationContext).injectWorker(this)
    }

    override fun doWork(): Result {
        injectDependencies()

        val token = inputData.getString("token")
            ?: return Result.failure()

        // The sender to use is identified by its class name among the work tags
        val tokenSender = tokenSenders.firstOrNull { tags.contains(it.javaClass.name) }
            ?: return Result.failure()


        return when {
            tokenSender.send(token) -> Result.success()
            runAttemptCount < 1000 -> Result.retry()
            else -> Result.failure()
        }
    }
}
