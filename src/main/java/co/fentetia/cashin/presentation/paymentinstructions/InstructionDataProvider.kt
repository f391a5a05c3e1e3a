/*
 * Contract for the step builders: only the QR builder returns QrInstructions, and the QR and
 * Cebuana builders accept null input while the e-wallet builder requires a channel.
 */
package co.fentetia.cashin.presentation.paymentinstructions

import co.fentetia.cashin.presentation.paymentinstructions.qr.QrInstructions

/**
 * Builds the steps that the payment instruction screens show.
 */
interface InstructionDataProvider {
    fun buildQrInstructions(channel: String?): List<QrInstructions>
    fun buildCebuanaInstructions(formText: String?): List<InstructionData>
    fun buildEWalletInstructions(channel: String): List<InstructionData>
    fun buildSevenElevenInstructions(): List<InstructionData>
}
