/*
 * Holds per-market settings for loan cards in one data class, with a preset value for each market
 * in its companion object. Callers pick a preset and read four things from it: whether the card is
 * shown, which string resource holds the maximum loan amount, which limit provider applies, and
 * whether amounts show decimals.
 */
package co.fentetia.atlas.loans.card.presentation.config

import androidx.annotation.StringRes

import mx.com.tala.R

data class LoanCardsUiConfig(
    val isLoanCardEnabled: Boolean,
    @StringRes val maxLoanAmount: Int,
    val maxLoanLimitProviderType: MaxLoanLimitProviderType,
    val showAmountWithDecimals: Boolean,
) {
  /**
   * Chooses how the maximum loan limit is provided, and NOT_SUPPORTED marks markets without one.
   */
  enum class MaxLoanLimitProviderType {
    NOT_SUPPORTED,
    MAX_LOAN_LIMIT_MX,
  }

  companion object {
    /**
     * Mexico is the only preset here with the card enabled, the MX limit provider and decimal
     * amounts.
     */
    val configMx: LoanCardsUiConfig =
        LoanCardsUiConfig(
            isLoanCardEnabled = true,
            maxLoanAmount = R.string.max_loan_amount_string_mx,
            maxLoanLimitProviderType = MaxLoanLimitProviderType.MAX_LOAN_LIMIT_MX,
            showAmountWithDecimals = true,
        )
    /**
     * The remaining presets differ only in their string resource. Each one disables the card, has
     * no supported limit provider and hides decimals.
     */
    val configPh: LoanCardsUiConfig =
        LoanCardsUiConfig(
            isLoanCardEnabled = false,
            maxLoanAmount = R.string.max_loan_amount_string_ph,
            maxLoanLimitProviderType = MaxLoanLimitProviderType.NOT_SUPPORTED,
            showAmountWithDecimals = false,
        )
    val configKe: LoanCardsUiConfig =
        LoanCardsUiConfig(
            isLoanCardEnabled = false,
            maxLoanAmount = R.string.max_loan_amount_string_ke,
            maxLoanLimitProviderType = MaxLoanLimitProviderType.NOT_SUPPORTED,
            showAmountWithDecimals = false,
        )
    val configIn: LoanCardsUiConfig =
        LoanCardsUiConfig(
            isLoanCardEnabled = false,
            maxLoanAmount = R.string.max_loan_amount_string_in,
            maxLoanLimitProviderType = MaxLoanLimitProviderType.NOT_SUPPORTED,
            showAmountWithDecimals = false,
        )
    val configVn: LoanCardsUiConfig =
        LoanCardsUiConfig(
            isLoanCardEnabled = false,
            maxLoanAmount = R.string.max_loan_amount_string_vn,
            maxLoanLimitProviderType = MaxLoanLimitProviderType.NOT_SUPPORTED,
            showAmountWithDecimals = false,
        )
    val configDo: LoanCardsUiConfig =
        LoanCardsUiConfig(
            isLoanCardEnabled = false,
            maxLoanAmount = R.string.max_loan_amount_string_do,
            maxLoanLimitProviderType = MaxLoanLimitProviderType.NOT_SUPPORTED,
            showAmountWithDecimals = false,
        )
    val configGt: LoanCardsUiConfig =
        LoanCardsUiConfig(
            isLoanCardEnabled = false,
            maxLoanAmount = R.string.max_loan_amount_string_gt,
            maxLoanLimitProviderType = MaxLoanLimitProviderType.NOT_SUPPORTED,
            showAmountWithDecimals = false,
        )
    val configPa: LoanCardsUiConfig =
        LoanCardsUiConfig(
            isLoanCardEnabled = false,
            maxLoanAmount = R.string.max_loan_amount_string_pa,
            maxLoanLimitProviderType = MaxLoanLimitProviderType.NOT_SUPPORTED,
            showAmountWithDecimals = false,
        )
  }
}
