/*
 * Contract for the OTC confirm-details view model: the screen reads state from uiStates, collects
 * effects from uiEffects, and reports actions through onEvent.
 */
package co.fentetia.atlas.cashout.confirmdetails.presentation.mvp

import co.fentetia.common.mvvm.viewmodels.BaseActivityRxViewModel
import kotlinx.coroutines.flow.Flow

/**
 * OTC Confirm Details ViewModel.
 */
abstract class ConfirmOtcDetailsViewModel : BaseActivityRxViewModel() {
  /**
   * A StateFlow always holds a current value, so a new collector receives the latest state at
   * once.
   */
  abstract val uiStates: kotlinx.coroutines.flow.StateFlow<ConfirmOtcDetailsUiState>

  abstract val uiEffects: Flow<ConfirmOtcDetailsUiEffect>

  abstract fun onEvent(event: ConfirmOtcDetailsEvent)
}
