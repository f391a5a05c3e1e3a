package co.fentetia.wallet.di.component

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.addfunds.presentation.mvp.BankTransferInstructionsActivity

/**
 * The bank transfer instructions screen's component (the first commit names it, in no file, and lacks its generated
 * code; written by hand as Dagger would build it): [builder] gives the factory that gets it from the app graph.
 */
interface InjectionComponent {
    fun inject(activity: BankTransferInstructionsActivity)

    fun interface Factory {
        fun create(activity: BankTransferInstructionsActivity): InjectionComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun injectionComponentFactory(): Factory
    }

    companion object {
        fun builder() = Factory { it.findBindings<ParentBindings>().injectionComponentFactory().create(it) }
    }
}
