/*
 * Bitmap callback object bound to one presenter.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.graphics.Bitmap

// Shows the generated barcode image and reveals the barcode.
internal class PaymentDetailsMxOxxoPresenterOnStartWithData1(
    private val presenter: PaymentDetailsMxOxxoPresenter,
) : (Bitmap) -> Unit {
    /**
     * The cast to PaymentDetailsViewMxOxxo throws ClassCastException for any other View
     * implementation.
     */
    override fun invoke(bitmap: Bitmap) {
        (presenter.view as PaymentDetailsViewMxOxxo).binding.paymentBarCodeImage.setImageBitmap(bitmap)
        presenter.view.setBarcodeVisibility(true)
    }
}
