/*
 * Result of a barcode lookup: none, or an id with its bitmap image.
 */
package co.fentetia.cashin.domain.usecase

import android.graphics.Bitmap

sealed interface BarcodeInfo {
    data object WithoutBarcode : BarcodeInfo
    data class WithBarcode(
        val barcodeId: String,
        val barcodeImage: Bitmap
    ) :
        BarcodeInfo
}
