package co.fentetia.atlas.auth.accountrecovery.analytics

/**
 * The 'Change Phone Number' flow's Amplitude events, as the view models log them; the
 * implementation takes these members from [co.fentetia.analytics.amplitude.AmplitudeAnalytics].
 */
interface PhoneNumberUpdateAmplitudeAnalytics {
    fun trackEvent(name: String)
    fun setEventProperty(event: String, property: String, value: Any?)
    fun logAttribute(value: Any?, attribute: String)
}
