package co.fentetia.wallet.deeplink.presentation

import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.presentation.mvp.ProgressIndicator

/** The wallet deep link screen as its presenter drives it (written from the screen, which implements it). */
interface WalletDeepLinkView : LifecycleOwner, ProgressIndicator {
    fun finish()
}
