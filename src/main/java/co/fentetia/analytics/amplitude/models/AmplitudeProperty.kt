/*
 * Contract for an analytics property, identified only by its name.
 */
package co.fentetia.analytics.amplitude.models

interface AmplitudeProperty {
    val name: String
}
