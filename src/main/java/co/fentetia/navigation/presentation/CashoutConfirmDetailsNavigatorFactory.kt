/*
 * Declares the CashoutConfirmDetailsNavigatorFactory interface, which has no members.
 */
package co.fentetia.navigation.presentation

interface CashoutConfirmDetailsNavigatorFactory {
}
