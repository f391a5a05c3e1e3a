package co.fentetia.walletui.di.components

import co.fentetia.wallet.apply.presentation.mvp.UpdateAccountAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.UpdateAccountAddressView
import co.fentetia.walletmodule.di.apply.WalletApplicationComponent

/** The address update's injector, in the form that the screen calls: the application's component. */
object UpdateAccountAddressComponents {
    object Factory {
        fun create(activity: UpdateAccountAddressActivity, statesDelegate: UpdateAccountAddressView) = WalletApplicationComponent.of(activity)
    }
}
