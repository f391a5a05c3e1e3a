package co.fentetia.walletapp

import mx.com.tala.R

/** The card's shipping address form's string resources under the names that it reads. */
object StringResources {
    val addressFieldError = R.string.wallet_app_address_field_error
}
