package co.fentetia.legacy.cashin.instruction.presentation.mvp

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleOwner
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.presentation.mvp.ProgressIndicator

/** The older payment instructions screen as its presenter sees it (no file held it; written from the presenter's calls and the screen). */
interface PaymentInstructionsView : LifecycleOwner, ProgressIndicator {
    fun finish()
    fun navigateHome()
    fun showPaymentInstructions(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails, moneyFormat: MoneyAmountFormatPattern)
    fun showInstructionsDetails(paymentChannelType: PaymentChannelType, paymentDetails: PaymentDetails,
                                shouldMofeaAllowEdit: Boolean, shouldAirtelAllowEdit: Boolean)
    fun showBarcode(barcodeText: String, barcodeImage: Bitmap)
    /** A barcode that could not be made is not shown. */
    fun showBarcodeError() = clearBarcode()
    fun clearBarcode()
    fun showPaybillNumberCopied(paybillNumber: String)
    /** A payment marked as sent ends the flow at home. */
    fun showMarkedAsSent() = navigateHome()
    /** A channel unavailable outside the repayment flow closes the screen. */
    fun showUnavailable() = finish()
    fun showNoSmsAppDialog()
}
