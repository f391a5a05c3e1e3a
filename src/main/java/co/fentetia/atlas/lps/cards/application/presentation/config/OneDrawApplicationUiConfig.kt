/*
 * Provides one-draw application card presets that differ in title, description and image. All of
 * them share the default header color and the one-draw button text. Each preset in the companion
 * sets only title, description and icon, so the constructor defaults always fill the other two
 * fields.
 */
package co.fentetia.atlas.lps.cards.application.presentation.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

data class OneDrawApplicationUiConfig(
    @ColorRes val headerBackgroundColor: Int = R.color.lps_home_cards_header_color,
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int,
    @StringRes val buttonText: Int = R.string.lps_application_onedraw_button
) {
    companion object {
        /**
         * oneDrawDo, oneDrawLatam, oneDrawMx and oneDrawGeneric all use the latam title and
         * description. They differ only in their icon.
         */
        val oneDrawDo = OneDrawApplicationUiConfig(
            title = R.string.lps_application_onedraw_title_latam,
            description = R.string.lps_application_onedraw_description_latam,
            icon = R.drawable.img_one_draw_application_do
        )

        val oneDrawLatam = OneDrawApplicationUiConfig(
            title = R.string.lps_application_onedraw_title_latam,
            description = R.string.lps_application_onedraw_description_latam,
            icon = R.drawable.img_one_draw_application_latam
        )

        /**
         * This preset uses the tiab title and description, as oneDrawVn does. The two differ only
         * in their icon.
         */
        val oneDrawIn = OneDrawApplicationUiConfig(
            title = R.string.lps_application_onedraw_title_tiab,
            description = R.string.lps_application_onedraw_description_tiab,
            icon = R.drawable.img_one_draw_application_in
        )

        /**
         * This preset uses the plain one-draw title and description, as oneDrawPh does. Its ke
         * image is the same one used by InstallmentsApplicationUiConfig.fillOutApplication.
         */
        val oneDrawKe = OneDrawApplicationUiConfig(
            title = R.string.lps_application_onedraw_title,
            description = R.string.lps_application_onedraw_description,
            icon = R.drawable.img_application_ke
        )

        val oneDrawMx = OneDrawApplicationUiConfig(
            title = R.string.lps_application_onedraw_title_latam,
            description = R.string.lps_application_onedraw_description_latam,
            icon = R.drawable.img_application_mx
        )

        /**
         * This preset has the latam text and the generic one-draw image, without a regional
         * suffix.
         */
        val oneDrawGeneric = OneDrawApplicationUiConfig(
            title = R.string.lps_application_onedraw_title_latam,
            description = R.string.lps_application_onedraw_description_latam,
            icon = R.drawable.img_one_draw_application
        )

        val oneDrawPh = OneDrawApplicationUiConfig(
            title = R.string.lps_application_onedraw_title,
            description = R.string.lps_application_onedraw_description,
            icon = R.drawable.img_application_ph
        )

        val oneDrawVn = OneDrawApplicationUiConfig(
            title = R.string.lps_application_onedraw_title_tiab,
            description = R.string.lps_application_onedraw_description_tiab,
            icon = R.drawable.img_one_draw_application_vn
        )
    }
}
