/*
 * Processing stages whose values form the middle part of generated event names.
 */
package co.fentetia.analytics.amplitude.models

enum class AmplitudeProcessingType(
    val value: String,
) {
    REQUEST("request"),
    VALIDATION("validation"),
    VERIFICATION("verification"),
}
