package co.fentetia.common.payments.instruction.presentation.utils

import android.graphics.Bitmap
import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import io.reactivex.Single

/**
 * Abstraction bound to BarcodeBitmapGeneratorImpl for activity-scoped components.
 */
interface BarcodeBitmapGenerator {

    /** Draws the data's text as a Code 128 barcode in its colours and pixel size. */
    fun generateCBarCodeBitmap(data: BarcodeData): Single<Bitmap>
}
