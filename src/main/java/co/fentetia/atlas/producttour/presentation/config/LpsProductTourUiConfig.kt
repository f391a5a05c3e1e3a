/*
 * Maps each installments tour experience level to the array resources the product tour uses for
 * its page titles, descriptions, background images and button texts, and adds a flag for limit
 * increase info. The companion object builds three fixed instances: a default one and ones with ke
 * and ph resource suffixes. Each instance has an entry for LEVEL_1, LEVEL_2 and LEVEL_3, and each
 * differs from the others only in which arrays it picks and in the flag.
 */
package co.fentetia.atlas.producttour.presentation.config

import androidx.annotation.ArrayRes
import co.fentetia.atlas.lps.core.domain.model.InstallmentsTourExperience
import mx.com.tala.R

/**
 * Callers look up assets by experience in assetsMap, and Kotlin's Map.get returns null for any
 * experience with no entry.
 */
data class LpsProductTourUiConfig(
    val shouldShowLimitIncreaseInfo: Boolean,
    val assetsMap: Map<InstallmentsTourExperience, Assets>
) {
    data class Assets(
        @ArrayRes val titles: Int,
        @ArrayRes val descriptions: Int,
        @ArrayRes val images: Int,
        @ArrayRes val buttons: Int
    )

    companion object {
        /**
         * Shows limit increase info. LEVEL_2 uses the esb arrays and LEVEL_3 the msb arrays, and
         * both share the generic button text array. LEVEL_1 has its own level_1 button array.
         */
        val defaultConfig = LpsProductTourUiConfig(
            true,
            mapOf(
                InstallmentsTourExperience.LEVEL_1 to Assets(
                    titles = R.array.product_tour_page_titles_level_1,
                    descriptions = R.array.product_tour_page_descriptions_level_1,
                    images = R.array.product_tour_page_bg_images_level_1,
                    buttons = R.array.product_tour_page_button_texts_level_1
                ),
                InstallmentsTourExperience.LEVEL_2 to Assets(
                    titles = R.array.product_tour_page_titles_esb,
                    descriptions = R.array.product_tour_page_descriptions_esb,
                    images = R.array.product_tour_page_bg_images_esb,
                    buttons = R.array.product_tour_page_button_texts
                ),
                InstallmentsTourExperience.LEVEL_3 to Assets(
                    titles = R.array.product_tour_page_titles_msb,
                    descriptions = R.array.product_tour_page_descriptions_msb,
                    images = R.array.product_tour_page_bg_images_msb,
                    buttons = R.array.product_tour_page_button_texts
                ),
            )
        )

        /**
         * Has the same flag and the same button arrays as defaultConfig. LEVEL_1 swaps in only the
         * ke background images and keeps the default titles and descriptions. LEVEL_2 and LEVEL_3
         * take ke titles, descriptions and images.
         */
        val keConfig = LpsProductTourUiConfig(
            true,
            mapOf(
                InstallmentsTourExperience.LEVEL_1 to Assets(
                    titles = R.array.product_tour_page_titles_level_1,
                    descriptions = R.array.product_tour_page_descriptions_level_1,
                    images = R.array.product_tour_page_bg_images_level_1_ke,
                    buttons = R.array.product_tour_page_button_texts_level_1
                ),
                InstallmentsTourExperience.LEVEL_2 to Assets(
                    titles = R.array.product_tour_page_titles_esb_ke,
                    descriptions = R.array.product_tour_page_descriptions_esb_ke,
                    images = R.array.product_tour_page_bg_images_esb_ke,
                    buttons = R.array.product_tour_page_button_texts
                ),
                InstallmentsTourExperience.LEVEL_3 to Assets(
                    titles = R.array.product_tour_page_titles_msb_ke,
                    descriptions = R.array.product_tour_page_descriptions_msb_ke,
                    images = R.array.product_tour_page_bg_images_msb_ke,
                    buttons = R.array.product_tour_page_button_texts
                ),
            )
        )

        /**
         * This is the only instance that hides limit increase info. All three levels take ph
         * titles, descriptions and images. The button arrays are the same as in the other two
         * configs.
         */
        val phConfig = LpsProductTourUiConfig(
            false,
            mapOf(
                InstallmentsTourExperience.LEVEL_1 to Assets(
                    titles = R.array.product_tour_page_titles_level_1_ph,
                    descriptions = R.array.product_tour_page_descriptions_level_1_ph,
                    images = R.array.product_tour_page_bg_images_level_1_ph,
                    buttons = R.array.product_tour_page_button_texts_level_1
                ),
                InstallmentsTourExperience.LEVEL_2 to Assets(
                    titles = R.array.product_tour_page_titles_esb_ph,
                    descriptions = R.array.product_tour_page_descriptions_esb_ph,
                    images = R.array.product_tour_page_bg_images_esb_ph,
                    buttons = R.array.product_tour_page_button_texts
                ),
                InstallmentsTourExperience.LEVEL_3 to Assets(
                    titles = R.array.product_tour_page_titles_msb_ph,
                    descriptions = R.array.product_tour_page_descriptions_msb_ph,
                    images = R.array.product_tour_page_bg_images_msb_ph,
                    buttons = R.array.product_tour_page_button_texts
                ),
            )
        )
    }
}
