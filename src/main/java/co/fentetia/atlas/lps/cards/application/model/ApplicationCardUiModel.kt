/*
 * Holds the Android resource IDs for one application card: header color, title, description, icon
 * and button text, each as an Int.
 */
package co.fentetia.atlas.lps.cards.application.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ApplicationCardUiModel(
    @ColorRes val headerBackgroundColor: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int,
    @StringRes val buttonText: Int
)
