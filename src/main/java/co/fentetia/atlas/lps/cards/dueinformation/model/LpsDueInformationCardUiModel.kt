/*
 * Describes the card as plain data: background color, drawable resource id, description text, and
 * one action with its text and color.
 */
package co.fentetia.atlas.lps.cards.dueinformation.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import co.fentetia.m3.theme.models.DisplayText
import co.fentetia.m3.theme.models.TalaTextColor

data class LpsDueInformationCardUiModel(
    val backgroundColor: Color,
    @DrawableRes val imageResId: Int,
    val description: DisplayText,
    val action: Action,
) {

    data class Action(
        val text: DisplayText,
        val textColor: TalaTextColor,
    )
}
