/*
 * Immutable display data for the draw-available one-draw card: cover drawable resource, title and
 * amount text.
 */
package co.fentetia.atlas.lps.cards.drawavailable.onedraw.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable

@Immutable
data class LpsDrawAvailableOneDrawUiModel(
    @DrawableRes val coverImage: Int,
    val title: String,
    val amount: String
)
