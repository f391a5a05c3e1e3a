/*
 * Declares an interface with no members, which the activity-scoped payment instructions navigator
 * is bound to.
 */
package co.fentetia.cashin.presentation.paymentinstructions.navigation

interface PaymentInstructionsNavigator
