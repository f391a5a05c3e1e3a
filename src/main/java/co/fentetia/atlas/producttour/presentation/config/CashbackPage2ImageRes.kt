/*
 * Pairs two drawable ids for cashback page two, one for the conservative variant and one for the
 * aggressive variant.
 */
package co.fentetia.atlas.producttour.presentation.config

import androidx.annotation.DrawableRes

data class CashbackPage2ImageRes(
    @DrawableRes val conservative: Int,
    @DrawableRes val aggressive: Int,
)
