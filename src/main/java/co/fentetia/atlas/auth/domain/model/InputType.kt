/*
 * Enumerates two input kinds: a date picker and a text view.
 */
package co.fentetia.atlas.auth.domain.model

public enum class InputType {
    DATE_PICKER,
    TEXT_VIEW,
}
