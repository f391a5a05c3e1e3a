package co.fentetia.banktransfer.di.component

import androidx.fragment.app.FragmentActivity
import co.fentetia.dagger.findBindings
import co.fentetia.wallet.di.component.WalletComponent
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferBankSelectActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.BankTransferDetailsReviewActivity
import co.fentetia.wallet.banktransfer.presentation.mvp.EnterBankTransferAmountActivity
import di.BankTransferComponent
import di.MpesaTransferOptionsComponent
import di.MpesaTransferToSomeoneComponent

/**
 * The bank transfer screens' component (the first commit names it, in no file, and lacks its generated code; written by
 * hand as Dagger would build it): [componentFor] gets it from the app graph for one activity. It is the transfer
 * options' WalletComponent too, and the M-Pesa and Kenyan transfer screens' components.
 */
internal interface BankTransferInjector : WalletComponent, MpesaTransferOptionsComponent, MpesaTransferToSomeoneComponent, BankTransferComponent {
    fun inject(activity: BankTransferBankSelectActivity)

    fun inject(activity: BankTransferDetailsReviewActivity)

    fun inject(activity: EnterBankTransferAmountActivity)

    fun interface Factory {
        fun create(activity: FragmentActivity): BankTransferInjector
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun bankTransferInjectorFactory(): Factory
    }

    companion object {
        fun componentFor(activity: FragmentActivity): BankTransferInjector =
            activity.findBindings<ParentBindings>().bankTransferInjectorFactory().create(activity)
    }
}
