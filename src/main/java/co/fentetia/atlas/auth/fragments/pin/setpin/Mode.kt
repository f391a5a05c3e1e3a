/*
 * Selects the set-PIN screen's state: default, or one of five error variants.
 */
package co.fentetia.atlas.auth.fragments.pin.setpin

enum class Mode {
    DEFAULT,
    WITH_VALIDATION_ERROR,
    WITH_PIN_POLICY_ERROR,
    WITH_PIN_ASCENDING_ERROR,
    WITH_PIN_DESCENDING_ERROR,
    WITH_PIN_SAME_DIGIT_ERROR,
}
