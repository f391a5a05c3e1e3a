package co.fentetia.wallet

import mx.com.tala.R

/** The wallet add-funds result images under the names that the add-funds screens read. */
object WalletDrawables {
    val add_funds_failed_image = R.drawable.add_funds_failed_image
    val add_funds_success_image = R.drawable.add_funds_success_image
}
