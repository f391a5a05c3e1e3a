package co.fentetia.walletcore.di.components

import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreActivityPh
import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMorePhView
import co.fentetia.walletmodule.di.apply.WalletApplicationComponent

/** The card's learn-more screen's (PH) injector, in the form that the screen calls: the application's component. */
object WalletLearnMorePhComponent {
    object Initializer {
        fun create(activity: WalletLearnMoreActivityPh, view: WalletLearnMorePhView) = WalletApplicationComponent.of(activity)
    }
}
