package co.fentetia.walletcore.di.component

import co.fentetia.wallet.apply.presentation.mvp.ConfirmPhysicalAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.ConfirmPhysicalAddressView
import co.fentetia.walletmodule.di.apply.WalletApplicationComponent

/** The address confirmation's injector, in the form that the screen calls: the application's component. */
object ConfirmPhysicalAddressComponent {
    fun create(activity: ConfirmPhysicalAddressActivity, view: ConfirmPhysicalAddressView) = WalletApplicationComponent.of(activity)
}
