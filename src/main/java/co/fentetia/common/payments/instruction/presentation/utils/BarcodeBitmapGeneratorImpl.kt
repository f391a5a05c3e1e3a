/*
 * Encodes BarcodeData with ZXing's Code 128 writer and paints the resulting bit matrix into an
 * ARGB Bitmap, lazily inside a Single.
 */
package co.fentetia.common.payments.instruction.presentation.utils

import android.graphics.Bitmap
import co.fentetia.common.payments.instruction.domain.models.BarcodeData
import co.fentetia.dagger.scopes.ActivityScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.squareup.anvil.annotations.ContributesBinding
import io.reactivex.Single

@ContributesBinding(ActivityScope::class, boundType = BarcodeBitmapGenerator::class)
class BarcodeBitmapGeneratorImpl : BarcodeBitmapGenerator {

    /**
     * fromCallable runs the encoding only on subscription and delivers any thrown exception as
     * onError.
     */
    override fun generateCBarCodeBitmap(data: BarcodeData): Single<Bitmap> = Single.fromCallable { generateBitmap(data) }

    fun generateBitmap(data: BarcodeData): Bitmap {
        val matrix = Code128Writer().encode(data.text, BarcodeFormat.CODE_128, data.widthPixels, data.heightPixels)
        // Pixels are filled row by row: with width 4, index 6 reads x 2, y 1. Set bits get
        // barcodeColor and all others get backgroundColor.
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) data.barcodeColor else data.backgroundColor
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
