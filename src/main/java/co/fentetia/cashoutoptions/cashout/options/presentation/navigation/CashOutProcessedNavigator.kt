/*
 * Declares a navigator type for processed cash-outs, with no members.
 */
package co.fentetia.cashoutoptions.cashout.options.presentation.navigation

interface CashOutProcessedNavigator {

}
