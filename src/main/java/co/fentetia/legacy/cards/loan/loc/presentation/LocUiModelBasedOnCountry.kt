/*
 * Holds per-country display settings for the line-of-credit repayment card: nine boolean switches
 * that toggle layout and content variants, plus the string resource id used for the amount-due
 * text.
 */
package co.fentetia.legacy.cards.loan.loc.presentation

import androidx.annotation.StringRes

/**
 * The suppression covers the ten constructor parameters, which exceed the static-analysis limit on
 * long parameter lists.
 */
@Suppress("LongParameterList")
data class LocUiModelBasedOnCountry(
    val showPayTodayBelowMakePaymentButton: Boolean,
    val showPayTodayAboveMakePaymentButton: Boolean,
    val showBorrowAgainText: Boolean,
    val showProgressBar: Boolean,
    val showWhiteColorAtUpperLayout: Boolean,
    val showOriginalColorForAmount: Boolean,
    val showWidthAsMatchParentForMakePaymentButton: Boolean,
    val showGovtExciseTax: Boolean,
    val showOnlyAmountForTotalInterest: Boolean,
    @StringRes val amountDueText: Int,
)
