/*
 * Defines the abstract view model contract for the late-fee dialog. Screen state comes out as a
 * StateFlow and one-off effects through a Log2 stream, and every user action goes in through
 * onEvent.
 */
package co.fentetia.atlas.lps.presentation.latefee

import co.fentetia.atlas.lps.core.domain.model.AccountStatus
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiEffect
import co.fentetia.atlas.lps.presentation.latefee.model.LateFeeUiState
import co.fentetia.common.mvvm.viewmodels.BaseRxViewModel
import kotlinx.coroutines.flow.StateFlow
import m30.Log2

abstract class LateFeeDialogViewModel : BaseRxViewModel() {

    abstract val uiState: StateFlow<LateFeeUiState>
    abstract val effects: Log2<LateFeeUiEffect>

    abstract fun onEvent(event: LateFeeEvent)

    sealed interface LateFeeEvent {
        // Only a Drawn account status can start the dialog.
        data class OnStart(val accountStatus: AccountStatus.Drawn) : LateFeeEvent
        data object OnLearnMore : LateFeeEvent
        data object OnMakePayment : LateFeeEvent
        data object OnContactUs : LateFeeEvent
        data object OnClose : LateFeeEvent
    }
}
