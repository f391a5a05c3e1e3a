/*
 * Declares an interface with no members, so implementations have no required methods.
 */
package co.fentetia.cashin.presentation.optionlist.navigation

interface PaymentOptionListNavigator
