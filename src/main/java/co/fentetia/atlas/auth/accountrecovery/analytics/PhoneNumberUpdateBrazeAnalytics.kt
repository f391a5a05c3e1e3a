package co.fentetia.atlas.auth.accountrecovery.analytics

/**
 * Binding type for the Braze event set; BrazeAnalytics implements the two calls.
 */
interface PhoneNumberUpdateBrazeAnalytics {
    fun logEvent(name: String)

    fun logEventProperty(event: String, property: String, value: Any?)
}
