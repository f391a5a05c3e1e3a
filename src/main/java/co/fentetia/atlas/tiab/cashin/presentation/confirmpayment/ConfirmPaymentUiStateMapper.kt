/*
 * Declares the type that the mapper implementation is bound to; it has no members.
 */
package co.fentetia.atlas.tiab.cashin.presentation.confirmpayment

interface ConfirmPaymentUiStateMapper
