/*
 * Suspending contract turning barcode data into a BarcodeInfo result.
 */
package co.fentetia.cashin.domain.usecase

import co.fentetia.common.payments.instruction.domain.models.BarcodeData

interface GetBarCodeInfoUseCase {
    suspend fun get(barcodeData: BarcodeData): BarcodeInfo
}
