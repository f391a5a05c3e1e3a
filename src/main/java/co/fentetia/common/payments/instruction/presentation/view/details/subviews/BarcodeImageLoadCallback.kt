/*
 * Handles the result of loading the barcode image for the seven-eleven details view. On failure it
 * hides the spinner and the image, and reports a message through Logger. On success it hides the
 * spinner and shows the bitmap.
 */
package co.fentetia.common.payments.instruction.presentation.view.details.subviews

import android.graphics.Bitmap
import androidx.core.view.isVisible
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.utils.images.ImageLoadCallback

internal class BarcodeImageLoadCallback(
    private val presenter: PaymentDetailsViewPresenter
) : ImageLoadCallback {
    override fun onLoadFailed() {
        with(presenter.view.binding) {
            ecpayBarCodeImageProgressIndicator.isVisible = false
            ecpayBarCodeImage.isVisible = false
            Logger.reportMessage("Failed to load barcode image", null, this@BarcodeImageLoadCallback)
        }
    }

    override fun onSuccess(bitmap: Bitmap) {
        with(presenter.view.binding) {
            ecpayBarCodeImageProgressIndicator.isVisible = false
            ecpayBarCodeImage.setImageBitmap(bitmap)
        }
    }
}
