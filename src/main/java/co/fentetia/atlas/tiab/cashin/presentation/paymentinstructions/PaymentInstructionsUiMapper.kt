package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

/**
 * Declares no members, so callers can only use it as an injectable type.
 */
interface PaymentInstructionsUiMapper
