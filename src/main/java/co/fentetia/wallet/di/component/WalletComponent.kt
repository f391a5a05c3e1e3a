package co.fentetia.wallet.di.component

import androidx.fragment.app.FragmentActivity
import co.fentetia.banktransfer.di.component.BankTransferInjector
import co.fentetia.wallet.banktransfer.presentation.mvvm.TransferOptionScreen

/**
 * The transfer options' component (the first commit names it, in no file): [Initializer.init] gets it from the app graph
 * for the screen, as the bank transfer's screens' component, which builds it.
 */
interface WalletComponent {
    fun inject(activity: TransferOptionScreen)

    object Initializer {
        fun init(activity: FragmentActivity): WalletComponent = BankTransferInjector.componentFor(activity)
    }
}
