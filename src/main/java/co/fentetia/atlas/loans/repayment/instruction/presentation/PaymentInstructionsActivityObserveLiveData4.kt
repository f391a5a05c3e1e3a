/*
 * Applies a barcode event to the payment details card. An available barcode is set on the card
 * with its id and image, and an unavailable one hides the card's barcode group.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

import androidx.core.view.isGone

internal class ObserveLiveData4(
    private val activity: PaymentInstructionsActivity
) : (PaymentInstructionsViewModel.PaymentBarCodeEvent) -> Unit {
    override fun invoke(data: PaymentInstructionsViewModel.PaymentBarCodeEvent) {
        when (data) {
            is PaymentInstructionsViewModel.PaymentBarCodeEvent.BarCodeAvailable -> {
                activity.binding
                    .paymentDetailsCard
                    .setBarCode(data.barCodeId, data.barCodeImage)
            }
            is PaymentInstructionsViewModel.PaymentBarCodeEvent.BarCodeNotAvailable -> {
                // Only the barcode group is hidden, and the rest of the card stays visible.
                activity.binding
                    .paymentDetailsCard
                    .binding
                    .groupBarCode
                    .isGone = true
            }
        }
    }
}
