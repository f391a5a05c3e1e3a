/*
 * Describes the multidraw application card using the "started" resources: the started title,
 * description and call-to-action text, with the under-review image. Every field has a default, so
 * a no-argument call yields a complete configuration.
 */
package co.fentetia.atlas.lps.cards.application.presentation.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

data class MultidrawApplicationStartedUiConfig(
    @ColorRes val headerBackgroundColor: Int = R.color.lps_home_cards_header_color,
    @StringRes val title: Int = R.string.loc_multidraw_application_card_title_started,
    @StringRes val description: Int = R.string.loc_multidraw_application_card_description_started,
    @DrawableRes val icon: Int = R.drawable.img_multidraw_under_review,
    @StringRes val buttonText: Int = R.string.loc_multidraw_application_card_cta_started
) {
    companion object {
        /**
         * All eight started variants are built with no arguments. They therefore hold identical
         * values and compare equal. To make one differ, an override must be passed in that
         * variant's constructor call.
         */
        val startedVariantA = MultidrawApplicationStartedUiConfig()
        val startedVariantB = MultidrawApplicationStartedUiConfig()
        val startedVariantC = MultidrawApplicationStartedUiConfig()
        val startedVariantD = MultidrawApplicationStartedUiConfig()
        val startedVariantE = MultidrawApplicationStartedUiConfig()
        val startedVariantF = MultidrawApplicationStartedUiConfig()
        val startedVariantG = MultidrawApplicationStartedUiConfig()
        val startedVariantH = MultidrawApplicationStartedUiConfig()
    }
}
