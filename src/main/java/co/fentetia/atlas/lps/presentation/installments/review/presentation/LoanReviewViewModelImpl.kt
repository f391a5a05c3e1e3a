/*
 * Checks whether account statements exist, turns the answer into review items, and turns item taps
 * into navigation. OnStart launches a load in viewModelScope. On success the whole state is
 * replaced with mapped items. On error a ShowError effect is emitted, and its retry callback
 * reruns the same load. A tapped item picks a route by its type and emits it as a one-off
 * NavigateToRoute effect.
 */
package co.fentetia.atlas.lps.presentation.installments.review.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.invoice.core.domain.HasAccountStatementsUseCase
import co.fentetia.atlas.lps.presentation.installments.history.presentation.navigation.BorrowingHistoryRoute
import co.fentetia.atlas.lps.presentation.installments.review.presentation.mapper.LoanReviewUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewItemType
import co.fentetia.atlas.lps.presentation.installments.review.presentation.model.LoanReviewUiState
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.navigation.StatementsRoute
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.navigation.NavigationRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoanReviewViewModelImpl(
    private val uiModelMapper: LoanReviewUiModelMapper,
    private val hasAccountStatementsUseCase: HasAccountStatementsUseCase,
) : LoanReviewViewModel() {

    /**
     * Starts in loading, so the screen shows progress until the first successful load replaces the
     * state.
     */
    private val mutableUiState = MutableStateFlow(LoanReviewUiState(isLoading = true))
    /**
     * Has no replay, so an effect emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    private val mutableEffects = MutableSharedFlow<Effect>()

    override val uiState: StateFlow<LoanReviewUiState>
        get() = mutableUiState

    override val effects: SharedFlow<Effect>
        get() = mutableEffects

    override fun onEvent(event: Event) {
        when (event) {
            Event.OnStart -> loadData()

            is Event.OnItemSelected -> {
                // Used as an expression, this when must cover every item type, so a new type needs
                // its route here.
                val route: NavigationRoute = when (event.type) {
                    LoanReviewItemType.BORROWING_HISTORY -> BorrowingHistoryRoute
                    LoanReviewItemType.ACCOUNT_STATEMENTS -> StatementsRoute
                }
                viewModelScope.launch { mutableEffects.emit(Effect.NavigateToRoute(route)) }
            }
        }
    }

    private fun loadData() {
        viewModelScope.launch {
            val result = hasAccountStatementsUseCase.execute()

            if (result is RequestResult.Success<Boolean>) {
                // The new state replaces the current one; loading falls back to its default
                mutableUiState.update {
                    LoanReviewUiState(
                        items = uiModelMapper.map(hasStatementsAvailable = result.data),
                    )
                }
            }

            if (result is RequestResult.Error) {
                // The retry callback is loadData itself, so each retry starts a fresh load. The
                // state is left untouched, so after a first failure it still shows loading.
                viewModelScope.launch { mutableEffects.emit(Effect.ShowError(result.throwable, ::loadData)) }
            }
        }
    }
}
