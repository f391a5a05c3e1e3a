package di

import androidx.fragment.app.FragmentActivity
import co.fentetia.banktransfer.di.component.BankTransferInjector
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferOptionsActivity

/**
 * The M-Pesa transfer options screen's component (the first commit names it, in no file; written by hand): [create]
 * gets the bank transfer screens' component from the app graph, which injects this screen too.
 */
interface MpesaTransferOptionsComponent {
    fun inject(activity: MpesaTransferOptionsActivity)

    companion object {
        fun create(activity: FragmentActivity): MpesaTransferOptionsComponent = BankTransferInjector.componentFor(activity)
    }
}
