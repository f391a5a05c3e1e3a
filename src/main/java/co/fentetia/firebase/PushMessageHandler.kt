/*
 * Contract for push handlers: a priority and a Boolean handleMessage result.
 */
package co.fentetia.firebase

import com.google.firebase.messaging.RemoteMessage

public interface PushMessageHandler {
    public val priority: Int

    public fun handleMessage(message: RemoteMessage): Boolean
}
