package co.fentetia.walletmodule.di.component

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.wallet.deeplink.presentation.WalletDeepLinkNavigationActivity

/**
 * The wallet deep link screen's injector (the first commit names it, in no file, and lacks its generated code; written
 * by hand as Dagger would build it): [from] gets it from the app graph for the screen.
 */
interface WalletInjector {
    fun inject(activity: WalletDeepLinkNavigationActivity)

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun walletDeepLinkInjector(activity: Activity): WalletInjector
    }

    companion object {
        fun from(activity: Activity): WalletInjector = activity.findBindings<ParentBindings>().walletDeepLinkInjector(activity)
    }
}
