/*
 * Lists the events the QR instructions screen can emit; navigating back is the only one.
 */
package co.fentetia.cashin.presentation.paymentinstructions.qr

sealed interface QrCodePaymentInstructionsEvents {
  data object NavigateBack : QrCodePaymentInstructionsEvents
}
