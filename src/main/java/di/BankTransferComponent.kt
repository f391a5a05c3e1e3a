package di

import androidx.fragment.app.FragmentActivity
import co.fentetia.banktransfer.di.component.BankTransferInjector
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterTransferAmountKeActivity

/**
 * The Kenyan transfer amount screen's component (the first commit names it, in no file; written by hand): [create]
 * gets the bank transfer screens' component from the app graph, which injects this screen too.
 */
interface BankTransferComponent {
    fun inject(activity: EnterTransferAmountKeActivity)

    companion object {
        fun create(activity: FragmentActivity): BankTransferComponent = BankTransferInjector.componentFor(activity)
    }
}
