package co.fentetia.walletmodule.di.apply

import android.app.Activity
import co.fentetia.dagger.findBindings
import co.fentetia.wallet.apply.presentation.mvp.ConfirmKycDetailsActivity
import co.fentetia.wallet.apply.presentation.mvp.ConfirmPhysicalAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.EnterEmploymentInfoActivity
import co.fentetia.wallet.apply.presentation.mvp.EnterPersonalDetailsActivity
import co.fentetia.wallet.apply.presentation.mvp.KycPhotosStartActivity
import co.fentetia.wallet.apply.presentation.mvp.UpdateAccountAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.WalletLearnMoreActivityPh
import co.fentetia.wallet.apply.presentation.mvp.experimentlearnmore.WalletExperimentLearnMoreActivityPh

/**
 * The wallet application's steps' component (the first commit names one injector a step and lacks them and their
 * generated code; written by hand as Dagger would build it): the app graph, as [ParentBindings], makes one for a
 * step's screen, which is its own view. Each step's injector (WalletLearnMorePhComponent, WalletExperimentLearnMoreComponent, EnterPersonalDetailsInjector,
 * ConfirmPhysicalAddressComponent, UpdateAccountAddressComponents, EnterEmploymentInfoComponentFactory,
 * ConfirmKycDetailsInjector, KycPhotosStartComponents) hands out this one.
 */
interface WalletApplicationComponent {
    fun inject(activity: WalletLearnMoreActivityPh)

    fun inject(activity: WalletExperimentLearnMoreActivityPh)

    fun inject(activity: EnterPersonalDetailsActivity)

    fun inject(activity: ConfirmPhysicalAddressActivity)

    fun inject(activity: UpdateAccountAddressActivity)

    fun inject(activity: EnterEmploymentInfoActivity)

    fun inject(activity: ConfirmKycDetailsActivity)

    fun inject(activity: KycPhotosStartActivity)

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun walletApplicationComponent(activity: Activity): WalletApplicationComponent
    }

    companion object {
        fun of(activity: Activity): WalletApplicationComponent =
            activity.findBindings(ParentBindings::class.java).walletApplicationComponent(activity)
    }
}
