package co.fentetia.analytics.braze

import com.braze.events.IEventSubscriber
import com.braze.events.InAppMessageEvent

/**
 * Subscribed to Braze's new in-app messages when Braze starts: each message that arrives is
 * tracked as the "Braze In App" event.
 */
class BrazeEventSubscriber : IEventSubscriber<InAppMessageEvent> {
    override fun trigger(message: InAppMessageEvent) {
        BrazeInitializationAnalytics.INSTANCE.logInAppMessage()
    }
}
