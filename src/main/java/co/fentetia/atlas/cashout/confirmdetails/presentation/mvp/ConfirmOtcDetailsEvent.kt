/*
 * Lists the three user or lifecycle events the OTC confirm-details screen passes to onEvent.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

sealed interface ConfirmOtcDetailsEvent {
  data object OnStart : ConfirmOtcDetailsEvent

  data object OnConfirmClicked : ConfirmOtcDetailsEvent

  data object OnBackClicked : ConfirmOtcDetailsEvent
}
