/*
 * Education screen states: loading, a failure with an optional error and retry and close
 * callbacks, or the card's UI state.
 */
package co.fentetia.atlas.topup.ui.education

import co.fentetia.atlas.topup.ui.card.TopUpCardUiState

sealed interface TopUpEducationUiState {
    data object Loading : TopUpEducationUiState
    /**
     * All parameters have defaults, so Failure() means a null error with no-op callbacks.
     */
    data class Failure(val throwable: RuntimeException? = null, val reloadAction: () -> Unit = {}, val closeAction: () -> Unit = {}) : TopUpEducationUiState
    data class CardUiState(val topUpCardUiState: TopUpCardUiState) : TopUpEducationUiState
}
