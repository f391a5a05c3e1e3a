package co.fentetia.analytics.braze

import events.InAppEvent
import events.Listener

class BrazeInitializationCallback : Listener<InAppEvent> {
    /**
     * Each in-app event tracks one "Braze In App" event on the shared instance.
     */
    override fun onEvent(inAppEvent: InAppEvent) {
        val instance = BrazeInitializationAnalytics.INSTANCE
        instance.logInAppMessage()
    }
}
