/*
 * Holds the cover image, title and button resources for the one-draw draw-available card, with one
 * instance per market or skin. InstallmentsDrawAvailableV2UiConfig copies most of these entries.
 */
package co.fentetia.atlas.lps.cards.drawavailable.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.atlas.lps.cards.presentation.config.LpsDrawAvailableV2UiConfig
import mx.com.tala.R

data class OneDrawDrawAvailableV2UiConfig(
    @DrawableRes override val coverImageResId: Int,
    @StringRes override val titleResId: Int,
    @StringRes override val buttonResId: Int
) : LpsDrawAvailableV2UiConfig {
    companion object {
        @JvmField
        val latam = OneDrawDrawAvailableV2UiConfig(
            coverImageResId = R.drawable.img_one_draw_approved,
            titleResId = R.string.lps_draw_available_v2_title_latam,
            buttonResId = R.string.lps_draw_available_v2_button_latam
        )

        /**
         * Uses the same strings as latam; only the cover image differs.
         */
        @JvmField
        val latamLightSkin = OneDrawDrawAvailableV2UiConfig(
            coverImageResId = R.drawable.img_one_draw_approved_light_skin,
            titleResId = R.string.lps_draw_available_v2_title_latam,
            buttonResId = R.string.lps_draw_available_v2_button_latam
        )

        /**
         * Pairs the latam image with the tiab title and the plain v2 button.
         */
        @JvmField
        val tiab = OneDrawDrawAvailableV2UiConfig(
            coverImageResId = R.drawable.img_one_draw_approved,
            titleResId = R.string.lps_draw_available_v2_title_tiab,
            buttonResId = R.string.lps_draw_available_v2_button
        )

        /**
         * The only entry that uses the lps_approved_automated_kyc title. Its button is the plain
         * v2 one, shared with tiab.
         */
        @JvmField
        val kenya = OneDrawDrawAvailableV2UiConfig(coverImageResId = R.drawable.img_approved_ke, titleResId = R.string.lps_approved_automated_kyc, buttonResId = R.string.lps_draw_available_v2_button)

        /**
         * Holds the same three values as latamLightSkin, so the two compare equal as data classes.
         */
        @JvmField
        val mexico = OneDrawDrawAvailableV2UiConfig(
            coverImageResId = R.drawable.img_one_draw_approved_light_skin,
            titleResId = R.string.lps_draw_available_v2_title_latam,
            buttonResId = R.string.lps_draw_available_v2_button_latam
        )

        /**
         * Equal by value to latam.
         */
        @JvmField
        val latamAlternate = OneDrawDrawAvailableV2UiConfig(coverImageResId = R.drawable.img_one_draw_approved, titleResId = R.string.lps_draw_available_v2_title_latam, buttonResId = R.string.lps_draw_available_v2_button_latam)

        /**
         * Uses the tiab strings with the light-skin image.
         */
        @JvmField
        val tiabLightSkin = OneDrawDrawAvailableV2UiConfig(
            coverImageResId = R.drawable.img_one_draw_approved_light_skin,
            titleResId = R.string.lps_draw_available_v2_title_tiab,
            buttonResId = R.string.lps_draw_available_v2_button
        )

        /**
         * Uses the latam strings with its own image, img_draw_available_vn.
         */
        @JvmField
        val vietnam = OneDrawDrawAvailableV2UiConfig(
            coverImageResId = R.drawable.img_draw_available_vn,
            titleResId = R.string.lps_draw_available_v2_title_latam,
            buttonResId = R.string.lps_draw_available_v2_button_latam
        )
    }
}
