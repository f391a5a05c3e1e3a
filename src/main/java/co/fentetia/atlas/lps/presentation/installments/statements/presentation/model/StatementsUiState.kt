/*
 * Screen state is either Loading, with no data, or Loaded, which carries a StatementsUiModel.
 */
package co.fentetia.atlas.lps.presentation.installments.statements.presentation.model

sealed interface StatementsUiState {
    data object Loading : StatementsUiState

    data class Loaded(
        val model: StatementsUiModel,
    ) : StatementsUiState
}
