/*
 * Contract for anything that supplies an analytics event name string.
 */
package co.fentetia.analytics.amplitude.models

interface AmplitudeEventName {
    val name: String
}
