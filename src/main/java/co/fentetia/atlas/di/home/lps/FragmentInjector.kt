package co.fentetia.atlas.di.home.lps

import androidx.fragment.app.FragmentActivity
import co.fentetia.atlas.home.presentation.lps.paymentduetoday.PaymentDueTodayDialog
import co.fentetia.dagger.findBindings

/**
 * What injects the line's home dialogs (the first commit names it, in no file; written from the payment-due-today
 * dialog's call): [from] gets it from the app graph for the dialog's activity.
 */
interface FragmentInjector {
    fun inject(dialog: PaymentDueTodayDialog)

    fun interface Factory {
        fun create(activity: FragmentActivity): FragmentInjector
    }

    /** Merged into the app scope's component. */
    interface ParentBindings {
        fun homeLpsFragmentInjectorFactory(): Factory
    }

    companion object {
        fun from(activity: FragmentActivity): FragmentInjector =
            activity.findBindings<ParentBindings>().homeLpsFragmentInjectorFactory().create(activity)
    }
}
