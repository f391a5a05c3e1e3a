/*
 * Defines the contract for the details screen's view model: callers send Event values to onEvent,
 * effectsLiveData carries the LpsBorrowingHistoryDetailsUiModel state, and uiState emits Effect
 * values as a shared flow. Back navigation and a finish event come from the two implemented
 * interfaces.
 */
package co.fentetia.atlas.lps.presentation.borrowinghistory.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import co.fentetia.atlas.lps.core.domain.model.LpsBorrowingHistory
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.common.mvvm.viewmodels.WithFinishEvent
import co.fentetia.common.presentation.mvp.WithBackNavigation
import kotlinx.coroutines.flow.SharedFlow

abstract class LpsBorrowingHistoryDetailsViewModel : ViewModel(), WithBackNavigation, WithFinishEvent {
    abstract val effectsLiveData: LiveData<LpsBorrowingHistoryDetailsUiModel>

    abstract val uiState: SharedFlow<Effect>
    abstract val effects: LiveData<*>
    abstract fun onEvent(event: Event)

    sealed interface Effect {
        // reloadAction defaults to a no-op, so an error can be shown without a retry.
        data class ShowActionableError(
            val error: IllegalStateException?,
            val reloadAction: () -> Unit = {}
        ) : Effect

        data class NavigateToDocumentViewer(val content: DocumentContent.PdfBrowsable) : Effect
    }

    sealed interface Event {
        data class OnStart(
            val borrowingHistory: LpsBorrowingHistory
        ) : Event

        data class OnViewAgreementClicked(
            val agreement: LpsBorrowingHistoryDetailsUiModel.Agreement
        ) : Event
    }
}
