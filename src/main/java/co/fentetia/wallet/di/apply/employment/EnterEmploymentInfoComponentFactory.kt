package co.fentetia.wallet.di.apply.employment

import co.fentetia.wallet.apply.presentation.mvp.EnterEmploymentInfoActivity
import co.fentetia.wallet.apply.presentation.mvp.EnterEmploymentInfoView
import co.fentetia.walletmodule.di.apply.WalletApplicationComponent

/** The employment info's injector, in the form that the screen calls: the application's component. */
object EnterEmploymentInfoComponentFactory {
    fun create(activity: EnterEmploymentInfoActivity, view: EnterEmploymentInfoView) = WalletApplicationComponent.of(activity)
}
