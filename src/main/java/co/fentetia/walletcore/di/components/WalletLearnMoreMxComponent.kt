package co.fentetia.walletcore.di.components

import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreActivityMx
import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreMxView

/**
 * The card's learn-more screen's (MX) component (the first commit lacks it and its generated code; written by hand as
 * Dagger would build it): the app graph, as [ParentComponent], makes one for a screen and its view.
 */
internal interface WalletLearnMoreMxComponent {
    fun inject(activity: WalletLearnMoreActivityMx)

    fun interface Factory {
        fun create(activity: WalletLearnMoreActivityMx, view: WalletLearnMoreMxView): WalletLearnMoreMxComponent
    }

    /** Merged into the app scope's component. */
    interface ParentComponent {
        fun walletLearnMoreMxComponentFactory(): Factory
    }
}
