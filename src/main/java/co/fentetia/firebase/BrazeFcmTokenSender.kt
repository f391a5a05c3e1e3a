/*
 * Hands a new FCM token to Braze through the injected braze holder and reports the outcome to
 * analytics; true means the token was set, and false means an exception was caught, which
 * CombinedTokenSender answers by queueing a retry.
 */
package co.fentetia.firebase

import co.fentetia.analytics.amplitude.events.AmplitudeEvent
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.firebase.analytics.BrazeFcmTokenSenderAnalytics
import app.lambda2.BrazeContext
import javax.inject.Inject
import ms.a_2

public class BrazeFcmTokenSender @Inject constructor(
    private val braze: a_2<BrazeContext>,
    private val analytics: BrazeFcmTokenSenderAnalytics,
) : TokenSender {

    override fun sendToken(newToken: String): Boolean {
        try {
            braze.get().registeredPushToken = newToken
            // Only the token length goes to analytics, not the token itself.
            analytics.trackTokenSendSuccess(newToken.length)
            return true
        } catch (e: IllegalStateException) {
            // An uninitialized Braze instance, recognised by this exact message, returns false
            // with no log or failure event.
            if (e.message != "BrazeInstance is not init") {
                Logger.logException(this, e, "Error setting FCM token in Braze")
                analytics.logEvent(
                    AmplitudeEvent(
                        "braze_token_send_failure",
                        mapOf("failure_reason" to (e.message ?: "No error message"))
                    )
                )
            }
        } catch (e: Exception) {
            Logger.logException(this, e, "Error setting FCM token in Braze")
            analytics.logEvent(
                AmplitudeEvent(
                    "braze_token_send_failure",
                    mapOf("failure_reason" to (e.message ?: "No error message"))
                )
            )
        }
        return false
    }
}
