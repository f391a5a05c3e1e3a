/*
 * Main app bar display state: an optional title resource, plus visibility flags and texts for the
 * heading and the promo code.
 */
package co.fentetia.referrals.presentation.mvp

import androidx.annotation.StringRes

data class MainAppBarViewState(
    @StringRes
    val toolbarTitle: Int?,
    val headingTextViewVisibility: Boolean,
    val headingTextViewText: String?,
    val promoCodeLayoutVisibility: Boolean,
    val promoCodeTextViewText: String?,
)
