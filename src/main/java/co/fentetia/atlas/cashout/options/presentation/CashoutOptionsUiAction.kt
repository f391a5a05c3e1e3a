/*
 * Lists the inputs the cashout options view model handles: picking an option, going back, and
 * starting the screen.
 */
package co.fentetia.atlas.cashout.options.presentation

sealed interface CashoutOptionsUiAction {
    data class OnOptionSelected(val optionType: CashoutOptionType) : CashoutOptionsUiAction
    data object OnBackClicked : CashoutOptionsUiAction
    data object OnStart : CashoutOptionsUiAction
}
