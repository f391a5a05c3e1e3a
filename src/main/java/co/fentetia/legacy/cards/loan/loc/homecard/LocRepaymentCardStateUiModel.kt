/*
 * Represents the states a loan repayment card can be in: idle, loading, an error paired with a
 * callback, or success carrying its display data. The success data mixes string and color resource
 * ids with preformatted text, grouped by the comments after each group into balance, total
 * interest rate and payment message sections, with payment-status fields at the end.
 */
package co.fentetia.legacy.cards.loan.loc.homecard

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import co.fentetia.common.errorhandling.presentation.ActionableError

sealed class LocRepaymentCardStateUiModel {
  object Idle : LocRepaymentCardStateUiModel()
  object Loading : LocRepaymentCardStateUiModel()
  /**
   * Error and Success are plain classes, so two instances with the same contents are not equal,
   * unlike the singleton Idle and Loading.
   */
  class Error(val actionableError: ActionableError, val callback: () -> Unit) : LocRepaymentCardStateUiModel()
  class Success(val uiModel: UiModel) : LocRepaymentCardStateUiModel()

  /**
   * As a data class it compares by value and supports copy; nullable ids and texts are the ones a
   * given card may leave unset.
   */
  data class UiModel(

    @StringRes val balanceTitleRes: Int,
    val repaymentDate: String?,
    val balanceText: String,
    @ColorRes val balanceTextColor: Int,
    //Balance card.

    @StringRes val totalInterestRateLabelRes: Int,
    @StringRes val totalInterestRateFormatTextRes: Int?,
    val shouldShowInterestAmountOnly : Boolean ,
    val totalInterestRatePercentageText: String,
    val totalInterestRateValueText: String,
    @StringRes val lateFeeTextRes : Int?,
    val lateFeeText: String?,
    @StringRes val dueDateLabelRes: Int?,
    val dueDateText: String?,
    //Total interest rate card

    @StringRes val paymentMessageTitleTextRes: Int?,
    val paymentMessageTitleTextValue: String?,
    @StringRes val paymentMessageDescriptionTextRes : Int?,
    @StringRes val todayBadgeTextRes : Int?,
    val todayBadgeTextValue: String?,
    @StringRes val lateBadgeTextRes : Int?,
    val lateBadgeText: String?,
    @StringRes val savingsButtonTextRes : Int?,
    //Payment message card

    val shouldShowTotalInterest: Boolean,
    @StringRes val paymentPendingBadgeTextRes: Int?,
    val paymentSuccessTextAmount: String?,
  )
}
