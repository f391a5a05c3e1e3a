package co.fentetia.walletmodule.di.apply.confirmkyc

import co.fentetia.wallet.apply.presentation.mvp.ConfirmKycDetailsActivity
import co.fentetia.wallet.apply.presentation.mvp.ConfirmKycDetailsView
import co.fentetia.walletmodule.di.apply.WalletApplicationComponent

/** The KYC details review's injector, in the form that the screen calls: the application's component. */
object ConfirmKycDetailsInjector {
    fun create(activity: ConfirmKycDetailsActivity, view: ConfirmKycDetailsView) = WalletApplicationComponent.of(activity)
}
