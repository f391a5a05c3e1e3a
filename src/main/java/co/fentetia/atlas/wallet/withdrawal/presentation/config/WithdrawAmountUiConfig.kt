/*
 * Describes the string resources for the withdrawal amount and review screens as a sealed type.
 * Implemented holds resource IDs with defaults, and NotImplemented holds none. Because the type is
 * sealed, a when over it only has to cover these two cases.
 */
package co.fentetia.atlas.wallet.withdrawal.presentation.config

import androidx.annotation.StringRes

import mx.com.tala.R

sealed class WithdrawAmountUiConfig {
    /**
     * Each field is an Android string resource ID. A caller can override any of them by name while
     * the rest keep their defaults. The generically named recipient label and disclaimer fields
     * default to resources whose names mention mpesa.
     */
    data class Implemented(
        @StringRes val toolbarTitleRes: Int = R.string.withdraw_amount_screen_toolbar_title,
        @StringRes val ctaTextRes: Int = R.string.withdraw_amount_cta,
        @StringRes val insufficientBalanceErrorRes: Int = R.string.withdraw_amount_insufficient_balance_error,
        @StringRes val exceedsLimitErrorRes: Int = R.string.withdraw_amount_exceeds_limit_error,
        @StringRes val belowMinimumLimitErrorRes: Int = R.string.withdraw_amount_below_minimum_limit_error,
        @StringRes val insufficientBalanceForFeeErrorRes: Int = R.string.withdraw_amount_insufficient_balance_fee_error,
        @StringRes val reviewTitleRes: Int = R.string.withdraw_review_title,
        @StringRes val reviewCtaRes: Int = R.string.withdraw_review_cta,
        @StringRes val reviewFeeLabelRes: Int = R.string.withdraw_review_fee_label,
        @StringRes val reviewFeeValueFreeRes: Int = R.string.withdraw_review_fee_value_free,
        @StringRes val reviewYouReceiveLabelRes: Int = R.string.withdraw_review_you_receive_label,
        @StringRes val reviewExpectedTimeLabelRes: Int = R.string.withdraw_review_expected_time_label,
        @StringRes val reviewExpirationValueRes: Int = R.string.withdraw_review_expiration_value,
        @StringRes val reviewRecipientLabelRes: Int = R.string.withdraw_review_mpesa_number_label,
        @StringRes val reviewDisclaimerRes: Int = R.string.withdraw_review_mpesa_disclaimer,
    ) : WithdrawAmountUiConfig()

    /**
     * Has no fields, so there is nothing to read when the amount screen is not offered.
     */
    data object NotImplemented : WithdrawAmountUiConfig()

    companion object {
        // Shared instance holding every default, which FiatWalletWithdrawConfig.implemented uses.
        val implemented = Implemented()
    }
}
