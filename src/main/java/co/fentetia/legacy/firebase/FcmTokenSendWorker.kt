/*
 * Retries delivery of a messaging token to a single sender in the background. doWork injects the
 * sender set, reads the token from input data and picks the sender whose class name is among this
 * work's tags; the send result maps to success, retry or failure.
 */
package co.fentetia.legacy.firebase

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.firebase.TokenSender
import javax.inject.Inject

class FcmTokenSendWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var tokenSenders: Set<@JvmSuppressWildcards TokenSender>

    private fun injectDependencies() {
        DaggerWrapper.getAppComponent(applicationContext).inject(this)
    }

    override fun doWork(): Result {
        injectDependencies()
        return inputData.getString(TOKEN)
            ?.let { token ->
                // the sender to use is the one whose class name was set as a tag of this work
                tokenSenders.firstOrNull { tags.contains(it.javaClass.name) }
                    ?.let { tokenSender ->
                        when {
                            tokenSender.sendToken(token) -> Result.success()
                            // A failed send retries while runAttemptCount is under 1000, while a
                            // missing token or an unmatched sender fails at once.
                            runAttemptCount < MAX_RETRY_COUNT -> Result.retry()
                            else -> Result.failure()
                        }
                    }
            } ?: Result.failure()
    }

    companion object {
        const val TOKEN = "token"
        private const val MAX_RETRY_COUNT = 1000
    }
}
