/*
 * Holds what the v2 draw-available card shows: cover image, title, amount and button.
 */
package co.fentetia.atlas.lps.cards.drawavailable.v2.model

import co.fentetia.m3.theme.models.DisplayText

data class LpsDrawAvailableV2UiModel(
    val coverImage : Int,
    val title : DisplayText,
    val amount : DisplayText,
    val button: DisplayText,
)
