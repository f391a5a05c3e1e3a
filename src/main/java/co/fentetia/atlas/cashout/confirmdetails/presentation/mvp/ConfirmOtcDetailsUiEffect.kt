/*
 * One-off effects for the OTC confirm-details screen: finishing with or without an error, opening
 * the processed screen with cash-out data, or showing or hiding progress.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import co.fentetia.cashout.domain.CashOutData

sealed interface ConfirmOtcDetailsUiEffect {
  data class FinishWithError(val error: Throwable) : ConfirmOtcDetailsUiEffect

  data object Finish : ConfirmOtcDetailsUiEffect

  data class NavigateToCashOutOtcProcessedScreen(val cashOutData: CashOutData) : ConfirmOtcDetailsUiEffect

  data class ProgressIndicator(val show: Boolean) : ConfirmOtcDetailsUiEffect
}
