/*
 * Result of checking one PIN rule; the fragment maps each value to an icon.
 */
package co.fentetia.atlas.auth.fragments.pin.setpin

enum class PinRequirementStatus {
    UNCHECKED,
    FAILED,
    PASSED;
}
