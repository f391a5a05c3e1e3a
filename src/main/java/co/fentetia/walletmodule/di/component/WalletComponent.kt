package co.fentetia.walletmodule.di.component

import co.fentetia.wallet.banktransfer.presentation.views.WalletCurrencyFormattedEditText

/**
 * Injects the wallet's views (in no file of the first commit; WalletCurrencyFormattedEditText calls it): [component] is
 * set by the graph that builds the bank transfer screens, before they inflate their views.
 */
fun interface WalletComponent {
    fun inject(view: WalletCurrencyFormattedEditText)

    companion object {
        lateinit var component: WalletComponent

        fun get(): WalletComponent = component
    }
}
