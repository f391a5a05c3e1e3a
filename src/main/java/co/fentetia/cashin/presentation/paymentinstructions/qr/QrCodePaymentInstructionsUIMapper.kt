package co.fentetia.cashin.presentation.paymentinstructions.qr

/**
 * Marker interface; the mapping methods exist only on its implementation.
 */
interface QrCodePaymentInstructionsUIMapper
