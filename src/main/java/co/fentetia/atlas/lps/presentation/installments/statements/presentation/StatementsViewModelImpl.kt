/*
 * Implements the statements view model. OnStart launches a load that sets state to Loading,
 * fetches account statements for the stored person id and, on success, maps them into Loaded. An
 * error leaves state at Loading and emits ShowError, whose reloadAction reruns the same load.
 * OnItemSelected emits a navigation effect to the document viewer for the chosen file. Every
 * effect goes out through its own coroutine in viewModelScope, so onEvent never suspends.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.invoice.core.data.InvoiceRepoImpl
import co.fentetia.atlas.invoice.core.domain.GetAccountStatementsUseCase
import co.fentetia.atlas.invoice.core.domain.GetAccountStatementsUseCaseImpl
import co.fentetia.atlas.lps.presentation.documentviewer.presentation.navigation.DocumentViewerRoute
import co.fentetia.atlas.lps.presentation.domain.model.DocumentContent
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.mapper.StatementsUiModelMapper
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.mapper.StatementsUiModelMapperImpl
import co.fentetia.atlas.lps.presentation.installments.statements.presentation.model.StatementsUiState
import co.fentetia.common.core.data.network.RequestResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class StatementsViewModelImpl(
    private val mapper: StatementsUiModelMapper,
    private val statementsUseCase: GetAccountStatementsUseCase,
) : StatementsViewModel() {

    private val _state = MutableStateFlow<StatementsUiState>(StatementsUiState.Loading)
    override val state: StateFlow<StatementsUiState> = _state

    /**
     * With no replay and no buffer, emit suspends until current collectors take the effect, and an
     * effect emitted while nothing collects is dropped.
     */
    private val _effects = MutableSharedFlow<Effect>()
    override val effects: SharedFlow<Effect> = _effects

    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStart -> loadAccountStatements()
            is Event.OnItemSelected -> emitEffect(
                Effect.NavigateToRoute(
                    DocumentViewerRoute(
                        DocumentContent.PdfBrowsable.FromDss(
                            event.fileName,
                            null,
                        ),
                    ),
                ),
            )
        }
    }

    private fun loadAccountStatements() {
        viewModelScope.launch {
            // Resetting to Loading matters when OnStart arrives again after a Loaded result.
            _state.update { StatementsUiState.Loading }

            // Statements are fetched for the person id that the use case keeps
            val useCase = statementsUseCase as GetAccountStatementsUseCaseImpl
            val invoiceRepo = useCase.invoiceRepo
            val userId = useCase.personIdStorage.personId
            when (val result = (invoiceRepo as InvoiceRepoImpl).getAccountStatements(userId)) {
                is RequestResult.Success -> {
                    // A Success carrying null data throws IllegalArgumentException inside this
                    // coroutine instead of reaching the mapper.
                    val data = requireNotNull(result.data) {
                        "Account statements data should not be null on success"
                    }
                    _state.update {
                        StatementsUiState.Loaded((mapper as StatementsUiModelMapperImpl).map(data))
                    }
                }
                is RequestResult.Error -> {
                    emitEffect(
                        Effect.ShowError(
                            error = result.throwable,
                            reloadAction = ::loadAccountStatements,
                        ),
                    )
                }
            }
        }
    }

    private fun emitEffect(effect: Effect) {
        viewModelScope.launch {
            _effects.emit(effect)
        }
    }
}
