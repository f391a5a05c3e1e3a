/*
 * Holds the texts of the deposit confirmation screen as string resources: its toolbar title, its
 * main title, and the two answer options for whether the payment intent succeeded or failed.
 * NotImplemented marks the screen as absent.
 */
package co.fentetia.atlas.wallet.deposit.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

sealed class PaymentIntentConfirmationUiConfig {

    object NotImplemented : PaymentIntentConfirmationUiConfig()

    data class Implemented(
        @StringRes val toolbarTitle: Int = R.string.deposit_confirmation_toolbar_title,
        @StringRes val confirmationTitle: Int = R.string.deposit_confirmation_title,
        @StringRes val paymentIntentSuccessfulOptionTitle: Int = R.string.deposit_confirmation_yes_cta,
        @StringRes val paymentIntentFailedOptionTitle: Int = R.string.deposit_confirmation_no_cta
    ) : PaymentIntentConfirmationUiConfig()

    companion object {
        val implemented  = Implemented()
    }
}
