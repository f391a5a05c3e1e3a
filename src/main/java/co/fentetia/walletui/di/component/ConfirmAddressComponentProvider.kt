package co.fentetia.walletui.di.component

import co.fentetia.dagger.findBindings
import co.fentetia.wallet.apply.presentation.mvp.ConfirmAddressActivity
import co.fentetia.wallet.apply.presentation.mvp.ConfirmAddressView

/**
 * The card application's address confirmation's component (the first commit lacks it and its generated code; written
 * by hand as Dagger would build it): [activity] makes one for the screen and its view from the app graph.
 */
internal interface ConfirmAddressComponent {
    fun inject(activity: ConfirmAddressActivity)

    fun interface Factory {
        fun create(activity: ConfirmAddressActivity, view: ConfirmAddressView): ConfirmAddressComponent
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun confirmAddressComponentFactory(): Factory
    }
}

internal object ConfirmAddressComponentProvider {
    fun activity(activity: ConfirmAddressActivity, view: ConfirmAddressView): ConfirmAddressComponent =
        activity.findBindings<ConfirmAddressComponent.ParentBindings>().confirmAddressComponentFactory().create(activity, view)
}
