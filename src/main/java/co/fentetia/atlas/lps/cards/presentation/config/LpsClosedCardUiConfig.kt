/*
 * Holds the resource sets for a closed LPS card: a sealed base whose only subtype, Implemented,
 * carries a cover image, title and button text, plus an optional subtitle. The companion exposes
 * ready-made Implemented presets for callers to pick from. The presets differ only in which
 * drawable and strings they combine, and all but one leave the subtitle null.
 */
package co.fentetia.atlas.lps.cards.presentation.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * Implemented is the only subtype, so a when over this type needs just that one branch to be
 * exhaustive.
 */
sealed class LpsClosedCardUiConfig {

    companion object {
        val approvedDefault = Implemented(
            R.drawable.img_one_draw_approved,
            R.string.lps_closed_title,
            R.string.lps_closed_button_text,
        )
        val approvedLightSkin = Implemented(
            R.drawable.img_one_draw_approved_light_skin,
            R.string.lps_closed_title,
            R.string.lps_closed_button_text,
        )
        /**
         * This preset differs from approvedLightSkin only in its title string.
         */
        val approvedLightSkinTiab = Implemented(
            R.drawable.img_one_draw_approved_light_skin,
            R.string.lps_closed_title_tiab,
            R.string.lps_closed_button_text,
        )
        val approvedAutomatedKyc = Implemented(
            R.drawable.img_approved_ke,
            R.string.lps_approved_automated_kyc,
            R.string.lps_closed_button_text,
        )

        /**
         * This is the only preset that uses the second button text as well as the second title.
         */
        val approvedSecondTitle = Implemented(
            R.drawable.img_one_draw_approved_light_skin,
            R.string.lps_closed_title_2,
            R.string.lps_closed_button_text_2,
        )

        /**
         * Its fields are identical to approvedDefault, so the two data class instances compare
         * equal with == and cannot be told apart by value.
         */
        val approvedDefaultAlt = Implemented(
            R.drawable.img_one_draw_approved,
            R.string.lps_closed_title,
            R.string.lps_closed_button_text,
        )
        /**
         * This preset is value-equal to approvedLightSkinTiab for the same reason.
         */
        val approvedLightSkinTiabAlt = Implemented(
            R.drawable.img_one_draw_approved_light_skin,
            R.string.lps_closed_title_tiab,
            R.string.lps_closed_button_text,
        )

        /**
         * This is the only preset that sets a subtitle; named arguments are needed here because
         * subtitle follows the three required fields.
         */
        val approvedVietnam = Implemented(
            coverImage = R.drawable.img_one_draw_approved_vn,
            title = R.string.lps_closed_title_tiab,
            buttonText = R.string.lps_closed_button_text,
            subtitle = R.string.lps_closed_subtitle,
        )
    }

    /**
     * Every field is a resource ID rather than resolved text, so callers must resolve them against
     * a Context. A null subtitle means the card has no subtitle.
     */
    data class Implemented(
        @DrawableRes val coverImage: Int,
        @StringRes val title: Int,
        @StringRes val buttonText: Int,
        @StringRes val subtitle: Int? = null,
    ) : LpsClosedCardUiConfig()

}
