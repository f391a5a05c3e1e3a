/*
 * Describes how the QR payment instructions screen is labelled and how it behaves for a flow.
 * Implemented carries string resource ids plus display flags, and NotImplemented stands for a flow
 * that has no such settings. Because the interface is sealed, a when over a value can cover both
 * cases without an else branch. The companion holds two presets, one for cash out and one for bill
 * pay. They set every flag to opposite values and use a different string id in every field.
 */
package co.fentetia.cashin.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

sealed interface QrPaymentInstructionsUiConfig {
    /**
     * Holds the string resource ids and display flags of the QR payment instructions UI
     */
    data class Implemented(
        @StringRes val toolbarTitle: Int,
        /**
         * channelOptionsTitle is the title shown above the channel options, which differs per flow
         */
        @StringRes val channelOptionsTitle: Int,
        @StringRes val totalAmountText: Int,
        @StringRes val transactionFeeText: Int,
        @StringRes val instructionsHeader: Int,
        @StringRes val expiryTimeText: Int,
        val isCountDownInHours: Boolean,
        val isSingleLogo: Boolean,
        val isFeeDeductedFromTotalAmount: Boolean,
        val isBackNavigationToHomeScreen: Boolean,
        val showToolbarClose: Boolean,
        val showHowToPayAnimation: Boolean,
        val showContactUsText: Boolean,
    ) : QrPaymentInstructionsUiConfig

    /**
     * This is a single shared object, so every flow without instructions holds the same instance
     * and a check such as === NotImplemented works.
     */
    object NotImplemented : QrPaymentInstructionsUiConfig

    /**
     * CommonCiCoUiConfig's cashOutConfig and payConfig reuse these presets directly.
     */
    companion object {
        // region Cash out Configuration
        val cashOutInstructions = Implemented(
            toolbarTitle = R.string.qr_cash_out_instructions_title,
            channelOptionsTitle = R.string.qr_payment_instructions_cash_out_with_text,
            totalAmountText = R.string.qr_payment_instructions_you_will_receive_text,
            transactionFeeText = R.string.qr_payment_instructions_transaction_fee_text,
            instructionsHeader = R.string.qr_payment_instructions_things_to_know_text,
            expiryTimeText = R.string.qr_screen_timer_date_time_text,
            isCountDownInHours = true,
            isSingleLogo = true,
            isFeeDeductedFromTotalAmount = true,
            isBackNavigationToHomeScreen = true,
            showToolbarClose = true,
            showHowToPayAnimation = false,
            showContactUsText = true,
        )
        // endregion Cash out Configuration


        // region Bill Pay Uniform Configuration
        val payInstructions = Implemented(
            toolbarTitle = R.string.qr_payment_instructions_title,
            channelOptionsTitle = R.string.qr_payment_instructions_pay_with_text,
            totalAmountText = R.string.qr_payment_instructions_total_amount_text,
            transactionFeeText = R.string.qr_payment_instructions_transfer_fee_text,
            instructionsHeader = R.string.qr_payment_instructions_how_to_pay_text,
            expiryTimeText = R.string.qr_screen_timer_time_text,
            isCountDownInHours = false,
            isSingleLogo = false,
            isFeeDeductedFromTotalAmount = false,
            isBackNavigationToHomeScreen = false,
            showToolbarClose = false,
            showHowToPayAnimation = true,
            showContactUsText = false,
        )
        // endregion Bill Pay Uniform Configuration
    }
}
