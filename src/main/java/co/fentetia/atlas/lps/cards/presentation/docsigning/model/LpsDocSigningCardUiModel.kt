/*
 * Holds what the doc-signing card displays: top image, background color, title, description and a
 * nullable primary button label; the image pairs a resource id with a padding flag defaulting to
 * false.
 */
package co.fentetia.atlas.lps.cards.presentation.docsigning.model

import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.models.DisplayText

data class LpsDocSigningCardUiModel(
    val topImage: ImageUiModel,
    val backgroundColor: Color,
    val title: DisplayText,
    val description: DisplayText,
    val primaryButton: DisplayText?,
) {
    data class ImageUiModel(
        val resId: Int,
        val applyPadding: Boolean = false,
    )
}
