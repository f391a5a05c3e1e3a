/*
 * Declares the contract a credit tab screen relies on: a state flow holding one of four UiState
 * variants, a separate flow of one-off UiEffect events, and an onResume entry point that starts
 * the refresh.
 */
package co.fentetia.atlas.home.credittab.presentation

import androidx.lifecycle.ViewModel
import co.fentetia.common.core.domain.models.DueStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

sealed class CreditTabViewModel : ViewModel() {

    sealed interface UiState {
        data object Loading : UiState

        data object Empty : UiState

        data object CreditDetailsReady : UiState

        data class LpsLineDetailsReady(val dueStatus: DueStatus) : UiState
    }

    sealed interface UiEffect {
        /**
         * Both callbacks default to no-ops, so a collector can call either without checks; only
         * reloadAction is ever set.
         */
        data class HandleExceptionOrShowOops(
            val throwable: Throwable?,
            val reloadAction: () -> Unit = { },
            val closeAction: () -> Unit = { },
        ) : UiEffect
    }

    sealed interface UiAction {
        data object OnResume : UiAction
    }

    abstract val uiState: StateFlow<UiState>
    abstract val uiEffects: Flow<UiEffect>

    abstract fun onResume()
}
