/*
 * Describes the multidraw application card with its default resources: the multidraw title,
 * description and call-to-action text, with the approved-status image. Every field has a default,
 * so no arguments are needed.
 */
package co.fentetia.atlas.lps.cards.application.presentation.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

data class MultidrawApplicationUiConfig(
    @ColorRes val headerBackgroundColor: Int = R.color.lps_home_cards_header_color,
    @StringRes val title: Int = R.string.loc_multidraw_application_card_title,
    @StringRes val description: Int = R.string.loc_multidraw_application_card_description,
    @DrawableRes val icon: Int = R.drawable.img_multidraw_status_approved,
    @StringRes val buttonText: Int = R.string.loc_multidraw_application_card_cta
) {
    companion object {
        /**
         * The variants A through H all call the constructor with no arguments. They are therefore
         * equal to one another and to MultidrawApplicationUiConfig().
         */
        val variantA = MultidrawApplicationUiConfig()
        val variantB = MultidrawApplicationUiConfig()
        val variantC = MultidrawApplicationUiConfig()
        val variantD = MultidrawApplicationUiConfig()
        val variantE = MultidrawApplicationUiConfig()
        val variantF = MultidrawApplicationUiConfig()
        val variantG = MultidrawApplicationUiConfig()
        val variantH = MultidrawApplicationUiConfig()
    }
}
