package co.fentetia.walletmodule.di.addfunds

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.addfunds.presentation.mvp.FundingOptionsActivity

/**
 * The funding options' component (the first commit names it, in no file, and lacks its generated code; written by
 * hand as Dagger would build it): [Factory.create] gets it from the app graph for the screen.
 */
interface AddFundsComponent {
    fun inject(activity: FundingOptionsActivity)

    fun interface ComponentFactory {
        fun create(activity: FundingOptionsActivity): AddFundsComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun addFundsComponentFactory(): ComponentFactory
    }

    object Factory {
        fun create(activity: FundingOptionsActivity): AddFundsComponent =
            activity.findBindings<ParentBindings>().addFundsComponentFactory().create(activity)
    }
}
