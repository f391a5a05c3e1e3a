package co.fentetia.atlas.lps.presentation.paymentreceived

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** Gives the payment-received sheets their view model factory (no file held it; the view model needs nothing from the graph). */
internal object PaymentReceivedInjector {
    private val factory get() = viewModelFactory { initializer { AmountDepositedViewModel() } }

    fun attachTo(activity: FragmentActivity) = this

    fun register(dialog: PaymentReceivedDialogKe) {
        dialog.factory = factory
    }

    fun register(dialog: PaymentReceivedDialogMx) {
        dialog.factory = factory
    }
}
