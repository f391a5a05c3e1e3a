/*
 * Empty interface: the all-banks navigator contract declares no methods to call.
 */
package co.fentetia.cashout.options.presentation.navigation

interface AllBanksCashoutNavigator
