/*
 * Marker type under which the UI state mapper is bound for injection.
 */
package co.fentetia.cashin.presentation.paymentinstructions.view

interface PaymentInstructionsUiStateMapper
