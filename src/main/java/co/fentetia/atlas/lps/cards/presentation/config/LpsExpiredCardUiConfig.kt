/*
 * Holds preset Android resource IDs (a header color, a cover drawable and three strings) that
 * describe how an expired-offer card is drawn. Each preset is an instance of Implemented, created
 * once in the companion object. Callers pick a preset and pass its IDs on to be resolved, since
 * nothing here resolves resources or holds mutable state.
 */
package co.fentetia.atlas.lps.cards.presentation.config

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * Being sealed, its subclasses must sit in the same package and module, so a when over this type
 * can be exhaustive by listing Implemented.
 */
sealed class LpsExpiredCardUiConfig {

    /**
     * Each field is a raw Int resource ID, and the annotations let lint flag an ID of the wrong
     * kind but add no runtime check. Being a data class, two instances with the same five IDs are
     * equal and share a hash code.
     */
    data class Implemented(
        @ColorRes val headerBackgroundColor: Int,
        @DrawableRes val coverImage: Int,
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val buttonText: Int,
    ) : LpsExpiredCardUiConfig()

    companion object {
        /**
         * The three internal presets are visible only inside this module. They share the header
         * color and all three strings, and differ only in coverImage.
         */
        internal val applicationCard = Implemented(
            headerBackgroundColor = R.color.lps_home_cards_header_color,
            coverImage = R.drawable.img_one_draw_application,
            title = R.string.lps_expired_home_card_title_latam,
            description = R.string.lps_expired_home_card_description_latam,
            buttonText = R.string.lps_expired_home_card_button_latam,
        )

        internal val applicationLatamCard = Implemented(
            headerBackgroundColor = R.color.lps_home_cards_header_color,
            coverImage = R.drawable.img_one_draw_application_latam,
            title = R.string.lps_expired_home_card_title_latam,
            description = R.string.lps_expired_home_card_description_latam,
            buttonText = R.string.lps_expired_home_card_button_latam,
        )

        internal val applicationDoCard = Implemented(
            headerBackgroundColor = R.color.lps_home_cards_header_color,
            coverImage = R.drawable.img_one_draw_application_do,
            title = R.string.lps_expired_home_card_title_latam,
            description = R.string.lps_expired_home_card_description_latam,
            buttonText = R.string.lps_expired_home_card_button_latam,
        )

        /**
         * The red presets pair the red_10 header color with the _v2 title, description and button
         * strings.
         */
        val expiredPhRedCard = Implemented(
            headerBackgroundColor = R.color.lps_home_cards_header_color_red_10,
            coverImage = R.drawable.img_one_draw_expired_ph,
            title = R.string.lps_expired_home_card_title_v2,
            description = R.string.lps_expired_home_card_description_v2,
            buttonText = R.string.lps_expired_home_card_button_v2,
        )
        /**
         * Its five IDs match expiredPhRedCard, so the two compare equal, but editing one preset
         * leaves the other unchanged.
         */
        val expiredPhRedCardAlt = Implemented(
            headerBackgroundColor = R.color.lps_home_cards_header_color_red_10,
            coverImage = R.drawable.img_one_draw_expired_ph,
            title = R.string.lps_expired_home_card_title_v2,
            description = R.string.lps_expired_home_card_description_v2,
            buttonText = R.string.lps_expired_home_card_button_v2,
        )

        /**
         * Its IDs also match expiredPhRedCard field for field, as do those of expiredV2RedCardAlt
         * below.
         */
        val expiredV2RedCard = Implemented(
            headerBackgroundColor = R.color.lps_home_cards_header_color_red_10,
            coverImage = R.drawable.img_one_draw_expired_ph,
            title = R.string.lps_expired_home_card_title_v2,
            description = R.string.lps_expired_home_card_description_v2,
            buttonText = R.string.lps_expired_home_card_button_v2,
        )
        val expiredV2RedCardAlt = Implemented(
            headerBackgroundColor = R.color.lps_home_cards_header_color_red_10,
            coverImage = R.drawable.img_one_draw_expired_ph,
            title = R.string.lps_expired_home_card_title_v2,
            description = R.string.lps_expired_home_card_description_v2,
            buttonText = R.string.lps_expired_home_card_button_v2,
        )

        /**
         * Mixes sources: the default header color and the _v2 description, plus its own cover
         * image, title and button text.
         */
        val expiredKeCard = Implemented(
            headerBackgroundColor = R.color.lps_home_cards_header_color,
            coverImage = R.drawable.img_expired_ke,
            title = R.string.lps_expired_your_loan_offer_has_expired,
            description = R.string.lps_expired_home_card_description_v2,
            buttonText = R.string.lps_expired_apply_now,
        )
    }
}
