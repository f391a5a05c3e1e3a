package co.fentetia.walletmodule

import mx.com.tala.R

/** The wallet screens' theme attributes under the names that the wallet dialogs read. */
object AttrResources {
    val dialogTheme = R.attr.alertDialogTheme
}
