package co.fentetia.wallet

import mx.com.tala.R

/** The wallet add-funds and transfer screens' string resources under the names that they read. */
object WalletStrings {
    val EMPTY_STRING = R.string.empty_string
    val TEXT_CONFIRM_BUTTON_OKAY = R.string.text_confirm_button_okay
    val TEXT_ENTER_OTP = R.string.text_enter_otp
    val TEXT_ENTER_OTP_DESCRIPTION = R.string.text_enter_otp_description
    val TEXT_OTP_CONFIRM_CTA_TEXT = R.string.text_otp_confirm_cta_text
    val TEXT_OTP_RESEND_OPTION = R.string.text_otp_resend_option
    val TEXT_RETRY_PIN_CONFIRMATION_DESCRIPTION = R.string.text_retry_pin_confirmation_description
    val TEXT_SUCCESS_PRIMARY_CTA = R.string.text_success_primary_cta
    val TEXT_SUCCESS_SECONDARY_CTA = R.string.text_success_secondary_cta
    val TEXT_SUCCESS_TITLE = R.string.text_success_title
    val TEXT_TRANSFER_FAILED = R.string.text_transfer_failed
    val add_funds_blank = R.string.add_funds_blank
    val add_funds_failed_submit_button = R.string.add_funds_failed_submit_button
    val add_funds_failed_subtitle = R.string.add_funds_failed_subtitle
    val add_funds_failed_title = R.string.add_funds_failed_title
    val add_funds_failed_transact_button = R.string.add_funds_failed_transact_button
    val add_funds_in_progress_subtitle = R.string.add_funds_in_progress_subtitle
    val add_funds_in_progress_title = R.string.add_funds_in_progress_title
    val add_funds_success_submit_button = R.string.add_funds_success_submit_button
    val add_funds_success_subtitle = R.string.add_funds_success_subtitle
    val add_funds_success_title = R.string.add_funds_success_title
    val add_funds_success_transact_button = R.string.add_funds_success_transact_button
    val add_funds_transact_button = R.string.add_funds_transact_button
    val bankTransferDetailsTitle = R.string.wallet_bank_transfer_details_title
    val bankTransferOptionsTitle = R.string.wallet_bank_transfer_options_title
    val confirmTransferToolbarTitle = R.string.wallet_confirm_transfer_toolbar_title
    val confirm_add_funds_title = R.string.confirm_add_funds_title
    val emptyPhoneNumberError = R.string.wallet_empty_phone_number_error
    val mobileWalletTransferTitle = R.string.wallet_mobile_wallet_transfer_title
    val mpesaConfirmTitle = R.string.wallet_mpesa_confirm_title
    val wallet_amount_required = R.string.wallet_amount_required
    val wallet_bank_transfer_enter_otp = R.string.wallet_bank_transfer_enter_otp
    val wallet_initial_amount = R.string.wallet_initial_amount
    val wallet_otp_expire_timer = R.string.wallet_otp_expire_timer
    val wallet_total_amount = R.string.wallet_total_amount
    val wallet_transfer_money = R.string.wallet_transfer_money
    val wallet_transfer_otp_generic_error = R.string.wallet_transfer_otp_generic_error
}
