/*
 * Sets the message string resource shown while a deposit payment intent is connecting, or marks
 * that step not implemented.
 */
package co.fentetia.atlas.wallet.deposit.presentation.config

import androidx.annotation.StringRes
import mx.com.tala.R

sealed class PaymentIntentConnectingUiConfig {

    object NotImplemented : PaymentIntentConnectingUiConfig()

    data class Implemented(
        @StringRes val connectingMessage: Int = R.string.deposit_connecting_title
    ) : PaymentIntentConnectingUiConfig()

    companion object {
        val implemented  = Implemented()
    }
}
