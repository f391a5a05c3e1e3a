/*
 * Either no embedded hint in the input field, or a hint given as resource display text.
 */
package co.fentetia.cashout.activity.details.mode

import co.fentetia.views.util.DisplayText

sealed interface InputFieldEmbeddedHintUiModel {
    data object None : InputFieldEmbeddedHintUiModel
    data class Text(val text: DisplayText.ResourceDisplayText) : InputFieldEmbeddedHintUiModel
}
