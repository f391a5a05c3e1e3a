/*
 * Display state for the promoter incentive layout: the step-two share icon and its visibility,
 * step-three visibility and text, and a step-four title resource with styled description and loan
 * texts. A flag records whether the step-four description has links.
 */
package co.fentetia.referrals.presentation.mvp

import android.text.SpannedString

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PromoterIncentiveLayoutViewState(
    @DrawableRes
    val step2ShareIconImageViewImage: Int?,
    val step2ShareIconImageViewVisibility: Boolean,
    val step3LayoutVisibility: Boolean,
    val step3DescriptionTextViewText: String?,
    @StringRes
    val stepFourTextViewText: Int?,
    val step4DescriptionTextViewText: SpannedString?,
    val step4DescriptionTextViewHasLinks: Boolean,
    val step4LoanIncreaseTextViewText: SpannedString?,
)
