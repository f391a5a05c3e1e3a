/*
 * One-off screen actions: go back, do nothing, hide the barcode, or show one whose image may be
 * null.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

import android.graphics.Bitmap

sealed interface PaymentInstructionsEvents {
    data object NavigateBack : PaymentInstructionsEvents
    data object None : PaymentInstructionsEvents
    data object HideBarcode: PaymentInstructionsEvents
    data class ShowBarcode(val barcodeId: String, val barcodeImage: Bitmap?): PaymentInstructionsEvents
}
