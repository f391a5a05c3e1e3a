package co.fentetia.firebase.analytics

import co.fentetia.analytics.amplitude.events.AmplitudeEvent

/**
 * The Braze token sender's events: the token's length on success, the failure's reason otherwise.
 */
interface BrazeFcmTokenSenderAnalytics {
    fun trackTokenSendSuccess(length: Int)

    fun logEvent(event: AmplitudeEvent)
}
