package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import co.fentetia.views.util.DisplayText

/**
 * OTC Confirm Details UI state.
 */
data class ConfirmOtcDetailsUiState(
  val title: DisplayText.ResourceDisplayText,
  val fullName: DisplayText.StringDisplayText,
  val phoneNumber: DisplayText.StringDisplayText,
  val outletName: DisplayText.StringDisplayText,
  val borrowedAmount: DisplayText.StringDisplayText,
  val fee: DisplayText.StringDisplayText,
  val amountToReceive: DisplayText.StringDisplayText,
)
