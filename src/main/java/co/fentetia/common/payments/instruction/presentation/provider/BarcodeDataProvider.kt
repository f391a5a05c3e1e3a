package co.fentetia.common.payments.instruction.presentation.provider

import co.fentetia.common.payments.instruction.domain.models.BarcodeData

/**
 * What a payment's barcode is drawn from: its id, in the screen's colours, at the given width.
 */
interface BarcodeDataProvider {
    fun provideBarcodeData(barcodeId: String, barcodeWidth: Int): BarcodeData
}
