/*
 * Bridges event-bus switchover triggers to PlatformSwitchover. register creates one observer and
 * subscribes it to the credential-based and referral-based trigger events. Each event calls the
 * matching switchover method with the application context. The subscriptions live in a
 * companion-level SubscriptionSet that is shared across the process and also marks that
 * registration has happened.
 */
package co.fentetia.global.switchover

import android.app.Application
import android.content.Context
import co.fentetia.app.BuildConfig
import co.fentetia.common.utilities.eventbus.EventBus
import co.fentetia.switchover.common.eventbus.TriggerPlatformSwitchoverDueToReferralEvent
import co.fentetia.switchover.common.eventbus.TriggerPlatformSwitchoverEvent
import co.fentetia.utilities.Environment
import subscriptions.SubscriptionSet

/**
 * Listens for platform switchover events and triggers the switchover.
 * Registered once through [register].
 */
class PlatformSwitchoverEventsObserver private constructor(
    private val context: Context,
    private val switchover: PlatformSwitchover
) {
    companion object {
        private val registry = SubscriptionSet()
        fun register(context: Context, platformSwitchover: PlatformSwitchover) {
            // A non-empty registry means register has already run. Outside PROD a repeat call
            // fails this check. In PROD it returns without adding duplicate subscriptions.
            if (registry.size() != 0) {
                check(BuildConfig.environment == Environment.PROD) {
                    "PlatformSwitchoverEventsObserver should only be registered once. Please remove additional register calls."
                }
                return
            }

            // The application context is stored because the observer stays reachable from the
            // static registry for the life of the process.
            val observer = PlatformSwitchoverEventsObserver(
                context = if (context is Application) context else context.applicationContext,
                switchover = platformSwitchover
            )

            registry.add(EventBus.subscribe(TriggerPlatformSwitchoverEvent::class) {
                observer.handleTrigger(it)
            })
            registry.add(EventBus.subscribe(TriggerPlatformSwitchoverDueToReferralEvent::class) {
                observer.handleReferralTrigger(it)
            })
        }
    }

    /**
     * The referral path always goes through switchoverForReferral, which fails if the distribution
     * does not support switchover.
     */
    private fun handleReferralTrigger(switchoverEvent: TriggerPlatformSwitchoverDueToReferralEvent) {
        switchover.switchoverForReferral(
            context = context,
            referralLinkInfo = switchoverEvent.referralLinkInfo
        )
    }

    /**
     * Passes the credentials and the nullable referral info through unchanged. The call throws if
     * the distribution does not support switchover.
     */
    private fun handleTrigger(switchoverEvent: TriggerPlatformSwitchoverEvent) {
        switchover.switchoverWithCredentials(
            context = context,
            signInCredentials = switchoverEvent.signInCredentials,
            referralLinkInfo = switchoverEvent.referralInfo
        )
    }
}
