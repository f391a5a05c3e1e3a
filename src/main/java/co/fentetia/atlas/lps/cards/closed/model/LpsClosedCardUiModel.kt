package co.fentetia.atlas.lps.cards.closed.model

import androidx.annotation.DrawableRes
import co.fentetia.m3.theme.models.DisplayText

/**
 * This is the UI data class which is populated with different parameters to be rendered on the LPS Closed card.
 *
 * @property coverImage The drawable resource id for the cover image.
 * @property title The title.
 * @property subtitle The subtitle.
 * @property amount The amount.
 * @property buttonText The button text.
 */
data class LpsClosedCardUiModel(
    @DrawableRes
    val coverImage: Int,
    val title: String,
    val subtitle: DisplayText?,
    val amount: String,
    val buttonText: String,
)
