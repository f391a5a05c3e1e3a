/*
 * Records each in-app message event that Braze delivers on the shared initialization analytics
 * instance.
 */
package co.fentetia.analytics.braze

import com.braze.events.IEventSubscriber
import com.braze.events.InAppMessageEvent

class BrazeInitializationCallback : IEventSubscriber<InAppMessageEvent> {
    override fun trigger(inAppEvent: InAppMessageEvent) {
        val instance = BrazeInitializationAnalytics.INSTANCE
        instance.logInAppMessage()
    }
}
