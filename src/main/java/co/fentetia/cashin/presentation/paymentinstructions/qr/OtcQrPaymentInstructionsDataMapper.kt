package co.fentetia.cashin.presentation.paymentinstructions.qr

import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.model.PaymentOption

/**
 * Builds the QR instructions of an over-the-counter cash-out from its identifier's QR images and expiry.
 */
interface OtcQrPaymentInstructionsDataMapper {
    fun mapToInstructions(
        qrCode: PaymentOption.QrCode,
        expirationDate: String,
        referenceNumber: String?,
        display: String,
        download: String,
        expirationTimeMs: Long,
    ): PaymentInstructions.QrCode
}
