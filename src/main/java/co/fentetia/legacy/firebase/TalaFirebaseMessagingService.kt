/*
 * Receives push messages and token refreshes and routes them to injected collaborators. onCreate
 * injects the senders, handlers and work-manager holder before any callback reads them. A message
 * goes first to Braze, then to each MessageHandler in turn until one claims it, and is logged
 * otherwise. A new token is sent to every TokenSender directly, and each sender that reports
 * failure gets a background FcmTokenSendWorker job.
 */
package co.fentetia.legacy.firebase

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import co.fentetia.legacy.dagger.DaggerWrapper
import co.fentetia.legacy.utilities.Logger
import co.fentetia.push.MessageHandler
import co.fentetia.firebase.TokenSender
import co.fentetia.utilities.work.WorkManagerHolder
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Our dispatcher for Firebase Cloud messages.
 * Actual handling is performed in [MessageHandler] implementors
 */
class TalaFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var tokenSenders: Set<@JvmSuppressWildcards TokenSender>

    @Inject
    lateinit var messageHandlers: Set<@JvmSuppressWildcards MessageHandler>

    @Inject
    lateinit var workManagerHolder: WorkManagerHolder

    private fun injectDependencies() {
        DaggerWrapper.getAppComponent(this).inject(this)
    }

    private fun scheduleTokenSend(workManager: WorkManager, tokenSender: TokenSender, token: String) {
        val className = tokenSender.javaClass.name
        // Cancelling by the same tag first leaves only the newly enqueued send for this sender, so
        // an older token is not resent after a newer one.
        workManager.cancelAllWorkByTag(className)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val data = Data.Builder()
            .putString(FcmTokenSendWorker.TOKEN, token)
            .build()
        // The class-name tag is how FcmTokenSendWorker finds this sender again; retries back off
        // exponentially from 30 seconds and wait for a connected network.
        val workRequest = OneTimeWorkRequest.Builder(FcmTokenSendWorker::class.java)
            .addTag(className)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
            .setInputData(data)
            .build()
        workManager.enqueue(workRequest)
    }

    private fun RemoteMessage.toDebugString(): String {
        // Copies the payload into a mutable map so the notification title and body can be appended
        // for the log line without touching the message.
        val data: MutableMap<String, String?> = data.toMutableMap()
        notification?.let {
            data["notification.title"] = it.title
            data["notification.body"] = it.body
        }
        return data.entries.joinToString { "[${it.key}: ${it.value}]" }
    }

    override fun onCreate() {
        super.onCreate()
        injectDependencies()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        if (BrazeFirebaseMessagingService.handleBrazeRemoteMessage(this, message)) {
            return
        }
        if (messageHandlers.any { it.handle(message) }) {
            return
        }
        Logger.log("WARN: can't find appropriate consumer to handle PUSH-message", message.toDebugString())
    }

    override fun onNewToken(refreshedToken: String) {
        tokenSenders.forEach { tokenSender ->
            if (!tokenSender.sendToken(refreshedToken)) {
                // If the work manager cannot be obtained, the failure is logged and the remaining
                // senders are still processed.
                try {
                    scheduleTokenSend(workManagerHolder.getWorkManager(), tokenSender, refreshedToken)
                } catch (e: IllegalStateException) {
                    Logger.logError(e, "Work manager initialization failure")
                }
            }
        }
    }
}
