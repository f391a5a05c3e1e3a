/*
 * Adds an expiry date and an optional barcode; hasBarcode is true only for a non-blank barcodeId,
 * whatever barCodeUrl holds.
 */
package co.fentetia.common.payments.instruction.domain.models

import co.fentetia.common.payments.domain.model.ExpirationDate

interface WithBarCode : WithReferenceNumber {
    val expiryDate: ExpirationDate
    val barCodeUrl: String?
    val barcodeId: String?

    val hasBarcode get() = !barcodeId.isNullOrBlank()
}
