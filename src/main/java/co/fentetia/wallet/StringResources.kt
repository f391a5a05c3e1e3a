package co.fentetia.wallet

import mx.com.tala.R

/** The transfer options' string resources under the names that the screen reads. */
object StringResources {
    val wallet_transfer_options_banks = R.string.wallet_transfer_options_banks
    val wallet_transfer_options_working_hours_banks = R.string.wallet_transfer_options_working_hours_banks
    val wallet_transfer_options_title = R.string.wallet_bank_transfer_options_title
}
