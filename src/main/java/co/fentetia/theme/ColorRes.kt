package co.fentetia.theme

import mx.com.tala.R

/** The colours of money amounts under the names that the wallet's amount text reads. */
object ColorRes {
    val amountPositive = R.color.wallet_amount_positive
    val amountNegative = R.color.wallet_amount_negative
}
