/*
 * Holds everything the selfie card draws: one image, a background color, title and description
 * texts, and a nullable button whose action is one of two objects.
 */
package co.fentetia.atlas.lps.cards.selfie.model

import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.models.DisplayText

data class LpsSelfieVerificationCardUiModel(
    val topImage: ImageUiModel,
    val backgroundColor: Color,
    val title: DisplayText,
    val description: DisplayText,
    val primaryButton: ButtonUiModel?,
) {
    data class ImageUiModel(
        val resId: Int,
        val applyPadding: Boolean = false,
    )

    data class ButtonUiModel(
        val text: DisplayText,
        val action: ButtonAction,
    )

    sealed interface ButtonAction {
        data object RetryVerification : ButtonAction

        data object StartVerification : ButtonAction
    }
}
