/*
 * Declares the CashoutConfirmDetailsNavigator interface, which has no members.
 */
package co.fentetia.navigation.presentation

interface CashoutConfirmDetailsNavigator {

}
