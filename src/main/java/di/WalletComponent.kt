package di

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.addfunds.presentation.mvp.MPesaAddFundsActivity

/**
 * The wallet screens' component (the first commit names it, in no file, and lacks its generated code; written by hand
 * as Dagger would build it): [create] gets it from the app graph for one activity.
 */
interface WalletComponent {
    fun inject(activity: MPesaAddFundsActivity)

    fun interface Factory {
        fun create(activity: MPesaAddFundsActivity): WalletComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun walletComponentFactory(): Factory
    }

    companion object {
        fun create(activity: MPesaAddFundsActivity): WalletComponent =
            activity.findBindings<ParentBindings>().walletComponentFactory().create(activity)
    }
}
