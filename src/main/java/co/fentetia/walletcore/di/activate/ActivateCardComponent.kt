package co.fentetia.walletcore.di.activate

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.activate.presentation.mvp.ActivateCardActivity

/**
 * The card activation screen's component (the first commit lacks it and its generated code; written by hand as
 * Dagger would build it): [create] gets it from the app graph for one activity.
 */
interface ActivateCardComponent {
    fun inject(activity: ActivateCardActivity)

    fun interface Factory {
        fun create(activity: ActivateCardActivity): ActivateCardComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun activateCardComponentFactory(): Factory
    }

    companion object {
        fun create(activity: ActivateCardActivity): ActivateCardComponent =
            activity.findBindings<ParentBindings>().activateCardComponentFactory().create(activity)
    }
}
