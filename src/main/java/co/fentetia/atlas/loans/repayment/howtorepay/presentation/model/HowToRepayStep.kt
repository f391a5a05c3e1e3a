/*
 * One instruction row: an image and description text, with optional title, lower image, lower
 * description and subtitle.
 */
package co.fentetia.atlas.loans.repayment.howtorepay.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * stepIdText is mutable, and data-class equals and hashCode include it, so changing it changes how
 * the step compares.
 */
data class HowToRepayStep(var stepIdText: CharSequence = "",
                          @DrawableRes val imageId: Int,
                          @StringRes val stepTitleId: Int = 0,
                          val descriptionText: CharSequence,
                          @DrawableRes val imageBottomId: Int = 0,
                          @StringRes val descriptionBottomId: Int = 0,
                          val stepSubTitle: String? = null
): HowToRepayItem()
