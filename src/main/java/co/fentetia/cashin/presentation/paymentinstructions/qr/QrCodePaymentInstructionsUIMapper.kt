package co.fentetia.cashin.presentation.paymentinstructions.qr

import co.fentetia.cashin.domain.model.PaymentInstructions
import co.fentetia.cashin.domain.model.PaymentOption
import co.fentetia.cashin.presentation.paymentinstructions.qr.QrPaymentInstructionsViewModel.QrCodePaymentInstructionUiModel

/**
 * Builds the QR instructions screen's model from the chosen option and its instructions (none yet while loading).
 */
interface QrCodePaymentInstructionsUIMapper {
    fun buildUiModel(qrCode: PaymentOption.QrCode, steps: PaymentInstructions.QrCode?, expired: Boolean, loading: Boolean): QrCodePaymentInstructionUiModel
}
