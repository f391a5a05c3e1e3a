package co.fentetia.walletui.di.injector

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.benefits.presentation.mvp.WalletCreditBenefitsDetailsActivity

/**
 * The credit benefits details' component (the first commit names it, in no file, and lacks its generated code;
 * written by hand as Dagger would build it): [get] gets it from the app graph for the screen.
 */
interface WalletInjector {
    fun inject(activity: WalletCreditBenefitsDetailsActivity)

    fun interface Factory {
        fun create(activity: WalletCreditBenefitsDetailsActivity): WalletInjector
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun walletCreditBenefitsDetailsInjectorFactory(): Factory
    }

    companion object {
        fun get(activity: WalletCreditBenefitsDetailsActivity): WalletInjector =
            activity.findBindings<ParentBindings>().walletCreditBenefitsDetailsInjectorFactory().create(activity)
    }
}
