package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import m30.q_2
import m30.x_2

/**
 * OTC Confirm Details ViewModel.
 */
abstract class ConfirmOtcDetailsViewModel : BaseActivityRxViewModel() {
  /**
   * This is the screen state stream, kept apart from the one-shot commands in uiEffects.
   */
  abstract val uiStates: m30.q_2<ConfirmOtcDetailsUiState>

  abstract val uiEffects: x_2<ConfirmOtcDetailsUiEffect>

  /**
   * Single entry point for all ConfirmOtcDetailsEvent inputs.
   */
  abstract fun onEvent(event: ConfirmOtcDetailsEvent)
}
