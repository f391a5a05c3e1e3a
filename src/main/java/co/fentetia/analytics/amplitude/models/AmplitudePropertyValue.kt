/*
 * Contract for a property value exposed as a single string.
 */
package co.fentetia.analytics.amplitude.models

interface AmplitudePropertyValue {
    val value: String
}
