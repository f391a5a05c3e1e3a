package co.fentetia.atlas.home.presentation.lps.productdemo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One page of the product demo: its picture and its text.
 */
data class ProductItem(
    @DrawableRes val image: Int,
    @StringRes val text: Int,
)
