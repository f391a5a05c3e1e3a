package co.fentetia.walletapp.di.component

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.apply.presentation.mvp.EnterAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.EnterAddressView

/**
 * The card's shipping address form's component (the first commit names its generated class only; written as Dagger
 * would build it): [factory] makes one for the screen and its view from the app graph.
 */
interface DaggerEnterAddressComponent {
    fun inject(activity: EnterAddressActivity)

    fun interface Factory {
        fun create(activity: EnterAddressActivity, view: EnterAddressView): DaggerEnterAddressComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun enterAddressComponentFactory(): Factory
    }

    companion object {
        fun factory() = Factory { activity, view ->
            activity.findBindings<ParentBindings>().enterAddressComponentFactory().create(activity, view)
        }
    }
}
