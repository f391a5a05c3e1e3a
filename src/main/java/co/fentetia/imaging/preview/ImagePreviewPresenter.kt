package co.fentetia.imaging.preview

import android.graphics.Bitmap
import android.graphics.Color
import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import co.fentetia.common.payments.instruction.presentation.utils.BarcodeBitmapGeneratorImpl
import javax.inject.Inject

/**
 * Draws the image of a reference (in no file; written from the fund card instructions, which hand it to the reference
 * code's view): the code as a Code 128 barcode, black on white, through the payment instructions' barcode generator.
 */
class ImagePreviewPresenter @Inject constructor(private val generator: BarcodeBitmapGeneratorImpl) {

    fun barcode(code: String, widthPixels: Int, heightPixels: Int): Bitmap =
        generator.generateBitmap(BarcodeData(code, Color.BLACK, Color.WHITE, widthPixels, heightPixels))
}
