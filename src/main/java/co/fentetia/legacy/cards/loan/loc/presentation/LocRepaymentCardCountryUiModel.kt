/*
 * Holds per-country string resource IDs and display flags for the card's titles, badges and
 * payment messages in the pre-due, due-date, late-fee and pending phases.
 */
package co.fentetia.legacy.cards.loan.loc.presentation

import androidx.annotation.StringRes

/**
 * The description resources and the pending badge are nullable, so a country may leave them out;
 * the two boolean fields control how interest is shown.
 */
data class LocRepaymentCardCountryUiModel(
    @StringRes val repaymentTodayBalanceTitleRes: Int,
    @StringRes val beforeRepaymentDateBalanceTitleRes: Int,
    @StringRes val pastRepaymentDateInterestReminderMessageRes: Int,
    @StringRes val interestLabelRes: Int,
    val shouldShowInterestAmountOnly: Boolean,
    @StringRes val preDueDatePreRepaymentPaymentMessageTitleRes: Int,
    @StringRes val dueDatePaymentMessageTitleRes: Int,
    @StringRes val dueDatePaymentMessageDescriptionRes: Int?,
    @StringRes val preDueDateBadgeRes: Int,
    @StringRes val dueDateBadgeRes: Int,
    @StringRes val onLateFeeBadgeRes: Int,
    @StringRes val preLateFeePaymentMessageTitleRes: Int,
    @StringRes val preLateFeePaymentMessageDescriptionRes: Int?,
    @StringRes val lateFeeTomorrowPaymentMessageTitleRes: Int,
    @StringRes val lateFeeTodayPaymentMessageTitleRes: Int,
    @StringRes val lateFeeLabelRes: Int,
    @StringRes val lateFeePaymentMessageDescriptionRes: Int?,
    val shouldShowTotalInterest: Boolean,
    @StringRes val paymentPendingBadgeTextRes: Int?
)
