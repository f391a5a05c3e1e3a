/*
 * Sealed type holding display text as either a Helper or an Error variant, so a `when` over it
 * needs no else branch.
 */
package co.fentetia.components.inputfield.model

import co.fentetia.m3.theme.models.DisplayText

sealed interface InputSubtext {
    val text: DisplayText

    data class Helper(override val text: DisplayText) : InputSubtext
    data class Error(override val text: DisplayText) : InputSubtext
}
