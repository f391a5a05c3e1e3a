/*
 * Defines the display settings for the offer details screen, as fixed presets built once in
 * companion objects. An Implemented value bundles a numeric maximum amount, a cover image, string
 * resources for the subtitle, card title and continue button, style flags, and the ordered
 * OfferItem rows shown on the card. Each OfferItem holds an optional icon, a description string,
 * an optional title string and a flag marking it as tied to the maximum amount. Presets either
 * reuse the shared defaultItems list or build their own rows.
 */
package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import co.fentetia.m3.theme.elements.TalaIconResource
import mx.com.tala.R

/**
 * Implemented is the subtype declared here, so code that branches on this sealed interface has an
 * Implemented case to cover.
 */
sealed interface LpsOfferDetailsUiConfig {

    /**
     * One row of the offer card. It is nested here but does not implement LpsOfferDetailsUiConfig,
     * so it can only be reached through Implemented.items. In every preset below, icon and
     * titleResId are either both set or both null.
     */
    data class OfferItem(
        val icon: TalaIconResource?,
        @StringRes val descriptionResId: Int,
        @StringRes val titleResId: Int?,
        val hasMaximumAmount: Boolean
    ) {
        companion object {
            /**
             * A single list built once and shared by reference by every preset that uses it. It
             * has three text-only rows with no icon, no title, and hasMaximumAmount false on each
             * row.
             */
            val defaultItems =
                listOf(
                    OfferItem(
                        icon = null,
                        descriptionResId = R.string.lps_offer_details_card_description_1_tiab,
                        titleResId = null,
                        hasMaximumAmount = false
                    ),
                    OfferItem(
                        icon = null,
                        descriptionResId = R.string.lps_offer_details_card_description_2_tiab,
                        titleResId = null,
                        hasMaximumAmount = false
                    ),
                    OfferItem(
                        icon = null,
                        descriptionResId = R.string.lps_offer_details_card_description_3_tiab,
                        titleResId = null,
                        hasMaximumAmount = false
                    ),
                )
        }
    }

    /**
     * Rows in items are meant to be shown in list order. maximumAmount is a raw Long with no
     * conversion applied here, and it sits next to any row whose hasMaximumAmount is true. The
     * three Boolean flags change style only and do not change the content.
     */
    data class Implemented(
        val maximumAmount: Long,
        @DrawableRes val coverImage: Int,
        @StringRes val subTitleRes: Int,
        @StringRes val cardTitleRes: Int,
        @StringRes val continueButtonRes: Int,
        val items: List<OfferItem>,
        val usesBoldStyle: Boolean,
        val showSubTitle: Boolean,
        val hasBullets: Boolean
    ) : LpsOfferDetailsUiConfig
    
    /**
     * All eight presets share the same subtitle and continue button resources. They differ in
     * amount, cover image, card title, rows and flags.
     */
    companion object {
        /**
         * Differs from premiumGtConfig only in maximumAmount, 2_000_000 against 2_500_000.
         */
        val standardGtConfig = Implemented(
            maximumAmount = 2_000_000,
            coverImage = R.drawable.img_lps_offer_details_gt,
            subTitleRes = R.string.lps_offer_details_subtitle,
            cardTitleRes = R.string.lps_offer_details_card_title_tiab,
            continueButtonRes = R.string.lps_offer_details_continue_button,
            items = OfferItem.defaultItems,
            usesBoldStyle = true,
            showSubTitle = true,
            hasBullets = true
        )
        /**
         * The same as standardGtConfig in every field except a higher maximumAmount.
         */
        val premiumGtConfig = Implemented(
            maximumAmount = 2_500_000,
            coverImage = R.drawable.img_lps_offer_details_gt,
            subTitleRes = R.string.lps_offer_details_subtitle,
            cardTitleRes = R.string.lps_offer_details_card_title_tiab,
            continueButtonRes = R.string.lps_offer_details_continue_button,
            items = OfferItem.defaultItems,
            usesBoldStyle = true,
            showSubTitle = true,
            hasBullets = true
        )
        /**
         * Shares every text and style field with the GT presets but uses its own cover image and
         * the lowest amount here, 1_000_000.
         */
        val standardInConfig = Implemented(
            maximumAmount = 1_000_000,
            coverImage = R.drawable.img_lps_offer_details_in,
            subTitleRes = R.string.lps_offer_details_subtitle,
            cardTitleRes = R.string.lps_offer_details_card_title_tiab,
            continueButtonRes = R.string.lps_offer_details_continue_button,
            items = OfferItem.defaultItems,
            usesBoldStyle = true,
            showSubTitle = true,
            hasBullets = true
        )
        /**
         * Uses the card title and description strings without the tiab suffix. The third row is
         * the only row that sets hasMaximumAmount. It hides the subtitle and drops bold style but
         * keeps bullets.
         */
        val keConfig = Implemented(
            maximumAmount = 5_000_000,
            coverImage = R.drawable.img_lps_offer_details_ke,
            subTitleRes = R.string.lps_offer_details_subtitle,
            cardTitleRes = R.string.lps_offer_details_card_title,
            continueButtonRes = R.string.lps_offer_details_continue_button,
            items =
                listOf(
                    OfferItem(
                        icon = null,
                        descriptionResId = R.string.lps_offer_details_card_description_1,
                        titleResId = null,
                        hasMaximumAmount = false
                    ),
                    OfferItem(
                        icon = null,
                        descriptionResId = R.string.lps_offer_details_card_description_2,
                        titleResId = null,
                        hasMaximumAmount = false
                    ),
                    OfferItem(
                        icon = null,
                        descriptionResId = R.string.lps_offer_details_card_description_3,
                        titleResId = null,
                        hasMaximumAmount = true
                    ),
                ),
            usesBoldStyle = false,
            showSubTitle = false,
            hasBullets = true
        )

        /**
         * The rows carry icons and titles and hasBullets is false, so the icons stand in place of
         * bullet markers. It matches premiumGtConfig in amount, image and card title.
         */
        val flexibilityGrowthConfig = Implemented(
            maximumAmount = 2_500_000,
            coverImage = R.drawable.img_lps_offer_details_gt,
            subTitleRes = R.string.lps_offer_details_subtitle,
            cardTitleRes = R.string.lps_offer_details_card_title_tiab,
            continueButtonRes = R.string.lps_offer_details_continue_button,
            items =
                listOf(
                    OfferItem(
                        icon = TalaIconResource.HeartOutline,
                        descriptionResId = R.string.lps_offer_details_flexibility_desc,
                        titleResId = R.string.lps_offer_details_flexibility,
                        hasMaximumAmount = false
                    ),
                    OfferItem(
                        icon = TalaIconResource.Increase,
                        descriptionResId = R.string.lps_offer_details_growth_desc,
                        titleResId = R.string.lps_offer_details_growth,
                        hasMaximumAmount = false
                    )
                ),
            usesBoldStyle = false,
            showSubTitle = true,
            hasBullets = false
        )

        /**
         * Every field equals standardGtConfig, so under data class equality the two compare equal
         * and share a hash code. Telling them apart takes reference identity or knowing which
         * property supplied the value.
         */
        val secondStandardGtConfig = Implemented(
            maximumAmount = 2_000_000,
            coverImage = R.drawable.img_lps_offer_details_gt,
            subTitleRes = R.string.lps_offer_details_subtitle,
            cardTitleRes = R.string.lps_offer_details_card_title_tiab,
            continueButtonRes = R.string.lps_offer_details_continue_button,
            items = OfferItem.defaultItems,
            usesBoldStyle = true,
            showSubTitle = true,
            hasBullets = true
        )
        /**
         * Has the same rows, flags and card title as keConfig, but a 2_500_000 amount and the ph
         * cover image.
         */
        val premiumPhConfig = Implemented(
            maximumAmount = 2_500_000,
            coverImage = R.drawable.img_lps_offer_details_ph,
            subTitleRes = R.string.lps_offer_details_subtitle,
            cardTitleRes = R.string.lps_offer_details_card_title,
            continueButtonRes = R.string.lps_offer_details_continue_button,
            items =
                listOf(
                    OfferItem(
                        icon = null,
                        descriptionResId = R.string.lps_offer_details_card_description_1,
                        titleResId = null,
                        hasMaximumAmount = false
                    ),
                    OfferItem(
                        icon = null,
                        descriptionResId = R.string.lps_offer_details_card_description_2,
                        titleResId = null,
                        hasMaximumAmount = false
                    ),
                    OfferItem(
                        icon = null,
                        descriptionResId = R.string.lps_offer_details_card_description_3,
                        titleResId = null,
                        hasMaximumAmount = true
                    ),
                ),
            usesBoldStyle = false,
            showSubTitle = false,
            hasBullets = true
        )
        /**
         * Adds a third row with a Credit icon between the flexibility and growth rows from
         * flexibilityGrowthConfig, and uses its own card title resource. No row sets
         * hasMaximumAmount, so maximumAmount 2_000_000 is not paired with any row.
         */
        val savingsPhConfig = Implemented(
            maximumAmount = 2_000_000,
            coverImage = R.drawable.img_lps_offer_details_ph,
            subTitleRes = R.string.lps_offer_details_subtitle,
            cardTitleRes = R.string.lps_offer_details_stay_in_control,
            continueButtonRes = R.string.lps_offer_details_continue_button,
            items =
                listOf(
                    OfferItem(
                        icon = TalaIconResource.HeartOutline,
                        descriptionResId = R.string.lps_offer_details_flexibility_desc,
                        titleResId = R.string.lps_offer_details_flexibility,
                        hasMaximumAmount = false
                    ),
                    OfferItem(
                        icon = TalaIconResource.Credit,
                        descriptionResId = R.string.lps_offer_details_savings_desc,
                        titleResId = R.string.lps_offer_details_savings,
                        hasMaximumAmount = false
                    ),
                    OfferItem(
                        icon = TalaIconResource.Increase,
                        descriptionResId = R.string.lps_offer_details_growth_desc,
                        titleResId = R.string.lps_offer_details_growth,
                        hasMaximumAmount = false
                    )
                ),
            usesBoldStyle = false,
            showSubTitle = true,
            hasBullets = false
        )
    }
}
