/*
 * Holds the date-selection screen's string resource ids, its smart-tip id array and its display
 * flags; LoanTermSelectDateUiStateMapper.buildUiState returns it. Most titles pair a plain id with
 * a pricing-test id, and isPricingTest is carried alongside them.
 */
package co.fentetia.loan.ui.acceptance.mode

import androidx.annotation.StringRes
import mx.com.tala.R

/**
 * Because smartTipsResIdsArray is an IntArray, the generated equals and hashCode treat it by
 * reference, so two states with equal tip ids in distinct arrays are not equal.
 */
data class LoanTermsSelectDateUiState(
    @StringRes val totalAmountResId: Int,
    @StringRes val confirmButtonResId: Int,
    val smartTipsResIdsArray: IntArray,
    val ivaFeeResId: Int = R.string.loan_ui_select_date_screen_iva_title,
    val ivaFeePricingTestResId: Int,
    val needToShowSubTotal: Boolean,
    val needToMakeServiceFeeBold: Boolean,
    val needToShowFullDate: Boolean,
    val needToShowIVAFee: Boolean,
    val loanAmountTitleResId: Int = R.string.loan_ui_acceptance_date_loan_amount_title,
    val loanAmountTitlePricingTestResId: Int,
    val serviceFeeTitleResId: Int,
    val serviceFeeTitlePricingTestResId: Int,
    val isPricingTest: Boolean,
    val totalOwedTitleResId: Int = R.string.loan_ui_acceptance_date_total_owed_title,
    @StringRes val totalOwedTitlePricingTestResId: Int,
)
