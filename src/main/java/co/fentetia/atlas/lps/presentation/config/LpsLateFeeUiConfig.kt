package co.fentetia.atlas.lps.presentation.config

import androidx.annotation.StringRes
import co.fentetia.utilities.DisplayFormat

import mx.com.tala.R

/**
 * UI configuration for LPS late fee dialog.
 *
 * Holds:
 * - Payment button text ("Make Payment" vs "Pay Now")
 * - Full late fee text ("second late fee" vs "full late fee applied")
 * - Date format for due information
 */
data class LpsLateFeeUiConfig(
    @StringRes val makePaymentButtonResId: Int,
    @StringRes val fullLateFeeAppliedResId: Int,
    val dateFormat: DisplayFormat
) {
    /**
     * The two presets differ in all three fields, including the order of day and month in the
     * date: FULL_DAY_SHORT_MONTH against SHORT_MONTH_FULL_DAY. Equality is by value, so a copy
     * with the same fields equals the preset.
     */
    companion object {

        /**
         * Configuration using the "Make Payment" button text.
         */
        val makePaymentConfig = LpsLateFeeUiConfig(
            makePaymentButtonResId = R.string.lps_late_fee_dialog_make_payment_button,
            fullLateFeeAppliedResId = R.string.lps_late_fee_dialog_due_information_second_late_fee,
            dateFormat = DisplayFormat.FULL_DAY_SHORT_MONTH
        )

        /**
         * Configuration using the "Pay Now" button text.
         */
        val payNowConfig = LpsLateFeeUiConfig(
            makePaymentButtonResId = R.string.lps_late_fee_dialog_pay_now_button,
            fullLateFeeAppliedResId = R.string.lps_late_fee_dialog_due_information_full_late_fee_applied,
            dateFormat = DisplayFormat.SHORT_MONTH_FULL_DAY
        )
    }
}
