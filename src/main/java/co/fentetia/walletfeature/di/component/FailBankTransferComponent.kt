package co.fentetia.walletfeature.di.component

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.banktransfer.presentation.mvp.FailBankTransferActivity

/**
 * The failed bank transfer screen's component (the first commit lacks it and its generated code; written by hand as
 * Dagger would build it): [create] gets it from the app graph for one activity.
 */
interface FailBankTransferComponent {
    fun inject(activity: FailBankTransferActivity)

    fun interface Factory {
        fun create(activity: FailBankTransferActivity): FailBankTransferComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun failBankTransferComponentFactory(): Factory
    }

    companion object {
        fun create(activity: FailBankTransferActivity): FailBankTransferComponent =
            activity.findBindings<ParentBindings>().failBankTransferComponentFactory().create(activity)
    }
}
