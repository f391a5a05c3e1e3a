package co.fentetia.walletmodule

import mx.com.tala.R

/** The wallet views' styleable attributes under the names that the wallet's amount field reads. */
object StyleableResources {
    val walletCurrencyFormattedEditText: IntArray = R.styleable.WalletCurrencyFormattedEditText
    val walletCurrencyFormattedEditTextFormatEnabled = R.styleable.WalletCurrencyFormattedEditText_formatEnabled
}
