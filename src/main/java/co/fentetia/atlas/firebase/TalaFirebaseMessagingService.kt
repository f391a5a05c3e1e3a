/*
 * Receives Firebase push messages and token refreshes and passes them to injected handlers and
 * senders. Messages go to Braze first, then to each MessageHandler in ascending priority until one
 * accepts. A new token is sent right away by every TokenSender. Any sender that fails gets a
 * FcmTokenSendWorker job, tagged with the sender's class name so the worker can find that sender
 * again.
 */
package co.fentetia.atlas.firebase

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import co.fentetia.atlas.di.ActivityInjector
import co.fentetia.common.utilities.logger.Logger2
import co.fentetia.push.MessageHandler
import co.fentetia.push.TokenSender
import co.fentetia.utilities.work.WorkManagerHolder
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TalaFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var tokenSenders: Set<@JvmSuppressWildcards TokenSender>

    @Inject
    lateinit var messageHandlers: Set<@JvmSuppressWildcards MessageHandler>

    @Inject
    lateinit var workManagerHolder: WorkManagerHolder

    /**
     * Sorted once, on first use, by ascending priority value, so a handler with priority 1 is
     * asked before one with priority 5.
     */
    private val messageHandlersPrioritized by lazy { messageHandlers.sortedBy { it.priority } }

    private fun injectDependencies() {
        ActivityInjector.component(this).injectService(this)
    }

    private fun enqueueTokenSend(tokenSender: TokenSender, token: String) {
        val workManager = workManagerHolder.obtain()
        val tag = tokenSender.javaClass.name
        // Cancelling earlier work under the same tag leaves one queued resend per sender, carrying
        // only the newest token.
        workManager.cancelAllWorkByTag(tag)

        val constraint = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val input = Data.Builder()
            .putString("token", token)
            .build()

        // Retries wait about 30 s, then 60 s, then 120 s, doubling each time, and only run while a
        // network connection is available.
        val workRequest = OneTimeWorkRequest.Builder(FcmTokenSendWorker::class.java)
            .addTag(tag)
            .setConstraints(constraint)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                30L,
                TimeUnit.SECONDS,
            )
            .setInputData(input)
            .build()

        workManager.enqueue(workRequest)
    }

    override fun onCreate() {
        super.onCreate()
        injectDependencies()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // A message that Braze accepts is not offered to any other handler.
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message)) {
            return
        } else {
            messageHandlersPrioritized.forEach {
                if (it.handle(message)) {
                    return
                }
            }
            Logger2.log(this, "WARN: can't find appropriate consumer to handle PUSH-message: $message")
        }
    }

    override fun onNewToken(refreshedToken: String) {
        tokenSenders.forEach {
            if (!it.send(refreshedToken)) {
                try {
                    enqueueTokenSend(it, refreshedToken)
                } catch (e : IllegalStateException) {
                    // workManager not initialized properly error
                    Logger2.logError(this, e, "Work manager initialization failure")
                }
            }
        }
    }
}
