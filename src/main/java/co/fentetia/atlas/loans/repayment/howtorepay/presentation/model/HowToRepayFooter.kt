/*
 * Footer row holding a string resource id. Its left and right drawable resource ids default to 0
 * when no image is given.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class HowToRepayFooter(@StringRes val textId: Int,
                            @DrawableRes val leftImageId: Int = 0,
                            @DrawableRes val rightImageId: Int = 0) : HowToRepayItem()
