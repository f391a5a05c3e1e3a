/*
 * Holds one step's text. Equality and hashCode depend on the text alone, and toString always
 * reports number=1.
 */
package co.fentetia.components.sections

import co.fentetia.m3.theme.models.StringDisplayText

data class StepSectionUiModel(
    val text: StringDisplayText
) {
    // The step number is always 1
    override fun hashCode(): Int = text.hashCode() + 31

    override fun toString(): String = "StepSectionUiModel(number=1, text=$text)"
}
