/*
 * Holds, as one immutable value, the string resource ids, visibility flags, optional rate-text ids
 * and the terms and privacy URLs behind a loan review screen. It is the return type of
 * LoanTermsReviewUiStateMapper.buildReviewUiState. Several titles come in both a plain and a
 * pricing-test variant, and both are carried side by side.
 */
package co.fentetia.loan.ui.acceptance.mode

import mx.com.tala.R

/**
 * Only two resource ids and six Boolean flags have defaults, and needToShowAdditionalFeeText is
 * the only one that defaults to true. No nullable field, the URLs included, has a default, so each
 * must be passed, even as null.
 */
data class LoanReviewUiState(
    val subTitle: Int,
    val loanAmountTitleResId: Int = R.string.loan_ui_acceptance_date_loan_amount_title,
    val loanAmountTitlePricingTestResId: Int,
    val serviceFeeTitle: Int,
    val serviceFeePricingTestTitle: Int,
    val ivaFeeTitle: Int = R.string.loan_ui_review_your_loan_screen_iva_title,
    val ivaFeePricingTestTitle: Int,
    val loanDetails: Int,
    val actualPaymentDueDate: Int,
    val buttonText: Int,
    val lateFeeText: Int,
    val lateFeeAmountText: Int,
    val totalAmountText: Int,
    val needToShowFeeDetails: Boolean,
    val needToShowLateCharges: Boolean = false,
    val needToShowAcceptanceText: Boolean = false,
    val needToShowActualPaymentTop: Boolean,
    val needToShowLateFeeAndTermsAcceptance: Boolean = false,
    val needToShowAdditionalFeeText: Boolean = true,
    val needToShowSubTotal: Boolean,
    val needToShowIva: Boolean,
    val needToShowThreeCheckbox: Boolean,
    val needToShowIdentityText: Boolean,
    val needToShowCatAndTir: Boolean,
    val needToShowFullDate: Boolean,
    val needToShowGrtDstTaxRate: Boolean = false,
    val urlForTermsAndCondition: String?,
    val urlForPrivacyPolicy: String?,
    val totalAmount: Int,
    val feeDetails: Int?,
    val monthlyRateText: Int?,
    val annualRateText: Int?,
    val grtAndDstTaxText: Int?,
    val catRateText: Int?,
    val tirRateText: Int?,
    val isToReuseValueStyleForTotalField: Boolean = false
)
