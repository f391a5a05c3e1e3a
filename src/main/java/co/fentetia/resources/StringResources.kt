package co.fentetia.resources

import mx.com.tala.R

/** The wallet card's string resources under the names that the card views and dialogs read. */
object StringResources {
    val activationErrorMessage = R.string.wallet_card_activation_error_message
    val activationErrorTitle = R.string.wallet_card_activation_error_title
    val cardActionLocked = R.string.wallet_card_card_action_locked
    val kycRetryErrorButton = R.string.wallet_card_kyc_retry_error_button
    val kycRetryErrorMessage = R.string.wallet_card_kyc_retry_error_message
    val kycRetryErrorTitle = R.string.wallet_card_kyc_retry_error_title
    val lockIndeterminateMessage = R.string.wallet_card_lock_indeterminate_message
    val lockIndeterminateTitle = R.string.wallet_card_lock_indeterminate_title
    val termsConditionsUrlMx = R.string.wallet_card_terms_conditions_url_mx
}
