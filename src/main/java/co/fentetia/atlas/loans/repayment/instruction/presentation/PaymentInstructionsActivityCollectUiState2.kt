/*
 * Collects the view model's UI state flow and renders each emitted state, suspending while
 * collection runs.
 */
package co.fentetia.atlas.loans.repayment.instruction.presentation

private suspend inline fun PaymentInstructionsActivity.collectUiState() {
    viewModel.uiState.collect { uiState ->
        renderUiState(uiState)
    }
}
