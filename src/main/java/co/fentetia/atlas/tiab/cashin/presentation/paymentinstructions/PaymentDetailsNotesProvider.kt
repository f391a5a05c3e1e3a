/*
 * Declares an interface with no members, used as a binding type.
 */
package co.fentetia.atlas.tiab.cashin.presentation.paymentinstructions

interface PaymentDetailsNotesProvider
