package di

import androidx.fragment.app.FragmentActivity
import co.fentetia.banktransfer.di.component.BankTransferInjector
import co.fentetia.wallet.banktransfer.presentation.mvp.MpesaTransferToSomeoneActivity

/**
 * The M-Pesa send-to-someone screen's component (the first commit names it, in no file; written by hand): [create]
 * gets the bank transfer screens' component from the app graph, which injects this screen too.
 */
interface MpesaTransferToSomeoneComponent {
    fun inject(activity: MpesaTransferToSomeoneActivity)

    companion object {
        fun create(activity: FragmentActivity): MpesaTransferToSomeoneComponent = BankTransferInjector.componentFor(activity)
    }
}
