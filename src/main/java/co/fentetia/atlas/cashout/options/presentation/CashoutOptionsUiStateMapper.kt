/*
 * Empty mapper type that the view model constructor takes as a dependency.
 */
package co.fentetia.atlas.cashout.options.presentation

interface CashoutOptionsUiStateMapper
