package di

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.findBindings
import co.fentetia.wallet.addfunds.presentation.mvp.MPesaAddFundsActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferOptionsActivity

/**
 * The wallet screens' component (the first commit names it, in no file, and lacks its generated code; written by hand
 * as Dagger would build it): [create] gets it from the app graph for one activity.
 */
interface WalletComponent {
    fun inject(activity: MPesaAddFundsActivity)

    fun inject(activity: BankTransferOptionsActivity)

    fun interface Factory {
        fun create(activity: FragmentActivity): WalletComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun walletComponentFactory(): Factory
    }

    companion object {
        fun create(activity: FragmentActivity): WalletComponent =
            activity.findBindings<ParentBindings>().walletComponentFactory().create(activity)

        /** [create] under the name that the bank transfer options call. */
        fun from(activity: FragmentActivity): WalletComponent = create(activity)
    }
}
