package co.fentetia.wallet.deeplink.presentation

import android.net.Uri

/** What the wallet deep link screen calls on its presenter (written from the screen and [WalletDeepLinkNavigationPresenter]). */
interface WalletDeepLinkPresenter {
    val view: WalletDeepLinkView

    fun handleDeepLink(deepLink: Uri, params: Map<*, *>, parentActivity: Class<*>)
}
