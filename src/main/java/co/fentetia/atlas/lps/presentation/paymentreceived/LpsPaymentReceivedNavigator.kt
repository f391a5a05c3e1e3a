package co.fentetia.atlas.lps.presentation.paymentreceived

import androidx.fragment.app.FragmentManager
import co.fentetia.atlas.config.Country
import co.fentetia.common.core.domain.models.PaymentReceivedData

/**
 * Opens the country's payment-received sheet (no file held this navigator; written from
 * LpsShowPaymentReceivedUseCaseImpl's call): Kenya's, or Mexico's elsewhere. [onDismiss] runs once it closes.
 */
interface LpsPaymentReceivedNavigator {
    fun navigate(data: PaymentReceivedData, onDismiss: () -> Unit)
}

class LpsPaymentReceivedNavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val country: Country,
) : LpsPaymentReceivedNavigator {
    override fun navigate(data: PaymentReceivedData, onDismiss: () -> Unit) =
        if (country == Country.KE) PaymentReceivedDialogKe.show(fragmentManager, { onDismiss() }, data)
        else PaymentReceivedDialogMx.show(fragmentManager, { onDismiss() }, data)
}
