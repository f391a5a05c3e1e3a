package co.fentetia.walletfeature.di.component

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.benefits.presentation.mvp.WalletPathToApprovalDetailsActivity

/**
 * The path to approval's details' component (the first commit names it, in no file, and lacks its generated code;
 * written by hand as Dagger would build it): [Initializer.init] gets it from the app graph for the screen.
 */
interface WalletBenefitsComponent {
    fun inject(activity: WalletPathToApprovalDetailsActivity)

    fun interface Factory {
        fun create(activity: WalletPathToApprovalDetailsActivity): WalletBenefitsComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun walletBenefitsComponentFactory(): Factory
    }

    object Initializer {
        fun init(activity: WalletPathToApprovalDetailsActivity): WalletBenefitsComponent =
            activity.findBindings<ParentBindings>().walletBenefitsComponentFactory().create(activity)
    }
}
