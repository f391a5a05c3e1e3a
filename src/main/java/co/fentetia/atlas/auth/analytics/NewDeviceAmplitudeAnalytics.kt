/*
 * Declares one Amplitude event: the request-code click carrying the entered phone number.
 */
package co.fentetia.atlas.auth.analytics

interface NewDeviceAmplitudeAnalytics {
    fun logRequestCodeClicked(phoneNumber: String)
}
