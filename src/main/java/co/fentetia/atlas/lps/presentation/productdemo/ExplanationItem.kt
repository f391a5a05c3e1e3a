/*
 * One explanation page of the product demo: an item id plus image, title and subtitle resource
 * ids.
 */
package co.fentetia.atlas.lps.presentation.productdemo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ExplanationItem(
    override val itemId: Int,
    @DrawableRes val image: Int,
    @StringRes val title: Int,
    @StringRes val subTitle: Int
) : ProductDemoItem
