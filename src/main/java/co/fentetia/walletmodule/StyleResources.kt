package co.fentetia.walletmodule

import mx.com.tala.R

/** The wallet screens' styles under the names that the bank list and dialogs read. */
object StyleResources {
    val bankTextAppearance = R.style.Wallet_BankTextAppearance
    val defaultDialogTheme = R.style.Wallet_DefaultDialogTheme
    val selectedBankTextAppearance = R.style.Wallet_SelectedBankTextAppearance
}
