package co.fentetia.cashin.presentation.paymentinstructions.qr

/**
 * Empty marker interface used as the bound type for activity-scoped injection.
 */
interface OtcQrPaymentInstructionsDataMapper
