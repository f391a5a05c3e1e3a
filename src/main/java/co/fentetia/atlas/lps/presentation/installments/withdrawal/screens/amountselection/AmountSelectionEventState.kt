/*
 * Two-value event signal for the screen: nothing pending, or finish.
 */
package co.fentetia.atlas.lps.presentation.installments.withdrawal.screens.amountselection

sealed interface AmountSelectionEventState {

    data object Idle : AmountSelectionEventState
    data object Finish : AmountSelectionEventState

}
