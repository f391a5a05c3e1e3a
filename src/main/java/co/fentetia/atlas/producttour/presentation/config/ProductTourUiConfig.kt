/*
 * Holds the drawable ids for four cashback tour pages, with page two split into a conservative and
 * an aggressive image through CashbackPage2ImageRes. The companion object gives three fixed
 * instances: one with no images, a primary set and a fallback set that drops the aggressive
 * page-two image.
 */
package co.fentetia.atlas.producttour.presentation.config

import androidx.annotation.DrawableRes
import mx.com.tala.R

data class ProductTourUiConfig(
    @DrawableRes val cashbackPage1ImageResId: Int,
    val cashbackPage2ImageRes: CashbackPage2ImageRes,
    @DrawableRes val cashbackPage3ImageResId: Int,
    @DrawableRes val cashbackPage4ImageResId: Int,
) {
    companion object {
        // -1 marks every page as having no image
        val noImagesConfig = ProductTourUiConfig(
            cashbackPage1ImageResId = -1,
            cashbackPage2ImageRes = CashbackPage2ImageRes(
                conservative = -1,
                aggressive = -1
            ),
            cashbackPage3ImageResId = -1,
            cashbackPage4ImageResId = -1
        )

        /**
         * Page two gets separate consv and aggro drawables, so the two variants show different
         * images.
         */
        val primaryConfig = ProductTourUiConfig(
            cashbackPage1ImageResId = R.drawable.img_cashback_product_tour_page_1_mx,
            cashbackPage2ImageRes = CashbackPage2ImageRes(
                conservative = R.drawable.img_cashback_product_tour_page_2_consv_mx,
                aggressive = R.drawable.img_cashback_product_tour_page_2_aggro_mx
            ),
            cashbackPage3ImageResId = R.drawable.img_cashback_product_tour_page_3_mx,
            cashbackPage4ImageResId = R.drawable.img_cashback_product_tour_page_4_mx
        )


        /**
         * Matches primaryConfig except that aggressive reuses the conservative drawable, so both
         * page-two variants show the same image.
         */
        val fallbackConfig = ProductTourUiConfig(
            cashbackPage1ImageResId = R.drawable.img_cashback_product_tour_page_1_mx,
            cashbackPage2ImageRes = CashbackPage2ImageRes(
                conservative = R.drawable.img_cashback_product_tour_page_2_consv_mx,
                aggressive = R.drawable.img_cashback_product_tour_page_2_consv_mx
            ),
            cashbackPage3ImageResId = R.drawable.img_cashback_product_tour_page_3_mx,
            cashbackPage4ImageResId = R.drawable.img_cashback_product_tour_page_4_mx
        )

    }
}
