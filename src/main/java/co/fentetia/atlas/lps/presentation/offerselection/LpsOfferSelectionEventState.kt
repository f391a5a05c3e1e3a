/*
 * Two-state signal the offer selection view model exposes to say whether the screen should finish.
 */
package co.fentetia.atlas.lps.presentation.offerselection

sealed class LpsOfferSelectionEventState {

  data object Finish : LpsOfferSelectionEventState()

  data object Idle : LpsOfferSelectionEventState()
}
