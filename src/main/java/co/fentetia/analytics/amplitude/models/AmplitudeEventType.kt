/*
 * Enumerates event types. Each constant carries the lowercase string sent as its type.
 */
package co.fentetia.analytics.amplitude.models

enum class AmplitudeEventType(
    val value: String,
) {
    CLICK("click"),
    VIEW("view"),
    INTERACTION("interaction"),
    FAILURE("failure"),
    PASSED("passed"),
    SESSION("session"),
    POP_UP_CLICKED("pop_up_clicked"),
}
