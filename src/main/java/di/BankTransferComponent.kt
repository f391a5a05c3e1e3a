package di

import androidx.fragment.app.FragmentActivity
import co.fentetia.banktransfer.di.component.BankTransferInjector
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterTransferAmountKeActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.TransferAmountEnterOtpActivity

/**
 * The Kenyan transfer amount and OTP screens' component (the first commit names it, in no file; written by hand): [create]
 * gets the bank transfer screens' component from the app graph, which injects this screen too.
 */
interface BankTransferComponent {
    fun inject(activity: EnterTransferAmountKeActivity)
    fun inject(activity: TransferAmountEnterOtpActivity)

    companion object {
        fun create(activity: FragmentActivity): BankTransferComponent = BankTransferInjector.componentFor(activity)
    }
}
