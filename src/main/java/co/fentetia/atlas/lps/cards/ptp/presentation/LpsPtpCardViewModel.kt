/*
 * Abstract contract for the PTP card view model: the UI reads PtpCardUiState from a StateFlow and
 * one-off effects from a Flow, and sends every LpsPtpCardUiEvents.Event through onEvent.
 */
package co.fentetia.atlas.lps.cards.ptp.presentation

import co.fentetia.atlas.lps.core.domain.usecase.CashInDestination
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import co.fentetia.ptp.cards.presentation.PtpCardUiState
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

abstract class LpsPtpCardViewModel : BaseRxViewModel() {
  abstract fun observeUiState(): StateFlow<PtpCardUiState>

  abstract fun observeEffects(): Flow<UiEffect>

  abstract fun onEvent(event: LpsPtpCardUiEvents.Event)

  sealed interface UiEffect {
    // Carries the failure together with a callback the receiver can invoke to reload.
    data class ShowError(val error: Throwable, val reloadAction: () -> Unit) : UiEffect

    data class NavigationEvent(val event: CashInDestination) : UiEffect
  }
}
