package co.fentetia.walletmodule.di.apply.personaldetails

import co.fentetia.wallet.apply.presentation.mvp.EnterPersonalDetailsActivity
import co.fentetia.wallet.apply.presentation.mvp.PersonalDetailsView
import co.fentetia.walletmodule.di.apply.WalletApplicationComponent

/** The personal details' injector, in the form that the screen calls: the application's component. */
object EnterPersonalDetailsInjector {
    fun create(activity: EnterPersonalDetailsActivity, view: PersonalDetailsView) = WalletApplicationComponent.of(activity)
}
