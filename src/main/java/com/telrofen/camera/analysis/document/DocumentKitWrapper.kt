/*
 * Passes ID capture on a frame and barcode reading within a point region straight to the two
 * injected kits, with the barcode type fixed as PDF417.
 */
package com.telrofen.camera.analysis.document

import android.graphics.Bitmap
import android.graphics.Point
import androidx.annotation.Keep
import com.telrofen.recogkit.BarcodeReaderKit
import com.telrofen.recogkit.IdCaptureKit

@Keep
class DocumentKitWrapper(
    private val idCaptureKit: IdCaptureKit,
    private val barcodeReaderKit: BarcodeReaderKit
) {
    fun detectId(frame: Bitmap): IdCaptureKit.Result = idCaptureKit.captureId(frame)

    /**
     * The quad array goes to the reader unchanged, and its point count and order are not checked
     * here.
     */
    fun readBarcode(
        bitmap: Bitmap,
        quad: Array<Point>
    ): BarcodeReaderKit.Barcode = barcodeReaderKit.read(
        bitmap,
        quad,
        BARCODE_TYPE,
        true
    )

    companion object {
        private const val BARCODE_TYPE: String = "PDF417"
    }
}
