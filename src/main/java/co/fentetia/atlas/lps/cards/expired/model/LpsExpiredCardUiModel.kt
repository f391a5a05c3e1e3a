/*
 * Holds the display values for the expired card: a header color int, a drawable resource id and
 * three texts.
 */
package co.fentetia.atlas.lps.cards.expired.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import co.fentetia.m3.theme.models.DisplayText

data class LpsExpiredCardUiModel(
    @ColorInt val headerBackgroundColor: Int,
    @DrawableRes val coverImageRes: Int,
    val title: DisplayText,
    val description: DisplayText,
    val buttonText: DisplayText,
)
