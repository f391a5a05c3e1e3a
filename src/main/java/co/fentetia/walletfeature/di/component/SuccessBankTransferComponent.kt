package co.fentetia.walletfeature.di.component

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.banktransfer.presentation.mvp.SuccessBankTransferActivity

/**
 * The sent bank transfer screen's component (the first commit names it, in no file, and lacks its generated code;
 * written by hand as Dagger would build it): [create] gets it from the app graph for one activity.
 */
interface SuccessBankTransferComponent {
    fun inject(activity: SuccessBankTransferActivity)

    fun interface Factory {
        fun create(activity: SuccessBankTransferActivity): SuccessBankTransferComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun successBankTransferComponentFactory(): Factory
    }

    companion object {
        fun create(activity: SuccessBankTransferActivity): SuccessBankTransferComponent =
            activity.findBindings<ParentBindings>().successBankTransferComponentFactory().create(activity)
    }
}
