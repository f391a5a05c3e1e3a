package co.fentetia.walletui.di.components

import co.fentetia.wallet.apply.presentation.mvp.KycPhotosStartActivity
import co.fentetia.wallet.apply.presentation.mvp.KycPhotosStartView
import co.fentetia.walletmodule.di.apply.WalletApplicationComponent

/** The KYC photos start's injector, in the form that the screen calls: the application's component. */
object KycPhotosStartComponents {
    object Factory {
        fun create(activity: KycPhotosStartActivity, statesDelegate: KycPhotosStartView) = WalletApplicationComponent.of(activity)
    }
}
