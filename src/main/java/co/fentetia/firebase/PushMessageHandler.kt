package co.fentetia.firebase

import com.google.firebase.messaging.u_2

public interface PushMessageHandler {
    public val priority: Int

    /**
     * Every handler exposes an integer priority alongside this Boolean message callback.
     */
    public fun handleMessage(message: u_2): Boolean
}
