// Stand-in for the Zendesk messaging SDK's entry point (zendesk.android.Zendesk), which no registry serves:
// initialize() keeps the channel key and hands the instance to the success callback; messaging opens the
// stand-in chat screen and keeps its unread count, which it tells the event listeners of. The chat service
// itself is not rebuilt.
package zendesk.android

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList
import zendesk.android.events.ZendeskEvent
import zendesk.android.events.ZendeskEventListener
import zendesk.messaging.android.Messaging
import zendesk.messaging.android.MessagingFactory

class Zendesk private constructor(val channelKey: String, val messaging: Messaging) {

    private val listeners = CopyOnWriteArrayList<ZendeskEventListener>()

    fun addEventListener(listener: ZendeskEventListener) {
        listeners.add(listener)
    }

    fun removeEventListener(listener: ZendeskEventListener) {
        listeners.remove(listener)
    }

    internal fun dispatch(event: ZendeskEvent) = listeners.forEach { it.onEvent(event) }

    fun interface SuccessCallback<T> {
        fun onSuccess(value: T)
    }

    fun interface FailureCallback<T> {
        fun onFailure(error: T)
    }

    companion object {
        internal var current: Zendesk? = null
            private set

        @JvmStatic
        val instance: Zendesk
            get() = current ?: throw IllegalStateException("Zendesk is not initialized")

        @JvmStatic
        fun initialize(
            context: Context,
            channelKey: String,
            successCallback: SuccessCallback<Zendesk>,
            failureCallback: FailureCallback<Throwable>,
            messagingFactory: MessagingFactory,
        ) {
            if (channelKey.isBlank()) {
                failureCallback.onFailure(IllegalArgumentException("channel key is empty"))
                return
            }
            val zendesk = Zendesk(channelKey, messagingFactory.create(context.applicationContext))
            current = zendesk
            successCallback.onSuccess(zendesk)
        }
    }
}
