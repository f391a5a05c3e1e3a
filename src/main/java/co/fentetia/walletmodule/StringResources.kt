package co.fentetia.walletmodule

import mx.com.tala.R

/** The wallet screens' string resources under the names that the wallet dialogs and activities read. */
object StringResources {
    val addressLabelLinkText = R.string.wallet_app_address_label_link
    val addressLabelText = R.string.wallet_app_address_label
    val invalidPostalCodeError = R.string.wallet_app_invalid_postal_code
    val bankListErrorMessage = R.string.wallet_bank_list_error_message
    val bankListErrorNegativeButton = R.string.wallet_bank_list_error_negative_button
    val contactPartnerBody = R.string.wallet_contact_partner_body
    val contactPartnerLink = R.string.wallet_contact_partner_link
    val createAccountErrorMessage = R.string.wallet_create_account_error_message
    val createAccountErrorTitle = R.string.wallet_create_account_error_title
    val errorDialogTitle = R.string.wallet_error_dialog_title
    val genericErrorMessage = R.string.wallet_generic_error_message
    val goHomeButton = R.string.wallet_go_home_button
    val helpCenterLinkText = R.string.wallet_help_center_link_text
    val helpCenterText = R.string.wallet_help_center_text
    val kycConfirmationMessage = R.string.wallet_kyc_confirmation_message
    val learnMoreTermsBody = R.string.wallet_learn_more_terms_body
    val learnMoreTermsLink = R.string.wallet_learn_more_terms_link
    val ok = R.string.wallet_ok
    val partnerErrorMessage = R.string.wallet_partner_error_message
    val postUserInformationErrorMessage = R.string.wallet_post_user_information_error_message
    val retryButton = R.string.wallet_retry_button
    val tooManyOtpAttemptsErrorMessage = R.string.wallet_too_many_otp_attempts_error_message
    val updateAccountAddressErrorButton = R.string.wallet_update_account_address_error_button
    val updateAccountAddressErrorMessage = R.string.wallet_update_account_address_error_message
    val updateAccountAddressErrorTitle = R.string.wallet_update_account_address_error_title
    val userInformationErrorMessage = R.string.wallet_user_information_error_message
    val userInformationErrorNoRetryMessage = R.string.wallet_user_information_error_no_retry_message
    val userInformationErrorTitle = R.string.wallet_user_information_error_title
}
