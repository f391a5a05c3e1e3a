/*
 * Models the three screen states: loading, a failure carrying the error with retry and close
 * callbacks, and the formatted limit amount.
 */
package co.fentetia.atlas.topup.ui.notenoughfunds

internal sealed interface TopUpNotEnoughFundsUiState {

    data object Loading : TopUpNotEnoughFundsUiState

    data class Failure(
        val throwable: Throwable?,
        val reloadAction: () -> Unit = {},
        val closeAction: () -> Unit = {},
    ) : TopUpNotEnoughFundsUiState

    data class NotEnoughFund(val limitAmount: String) : TopUpNotEnoughFundsUiState
}
