/*
 * Fetches the top-up limit amount in viewModelScope as soon as the view model is created, and
 * publishes the result as screen state. An error yields a Failure whose reload callback goes back
 * to Loading and fetches again. A success formats the amount into NotEnoughFund. Navigation to
 * home is sent as a one-off effect rather than as state.
 */
package co.fentetia.atlas.topup.ui.notenoughfunds

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.topup.domain.GetTopUpLimitAmountUseCase
import co.fentetia.common.core.data.network.RequestResult
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatPattern
import co.fentetia.common.core.presentation.utils.moneyformatter.MoneyAmountFormatter
import co.fentetia.common.utilities.logger.Logger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TopUpNotEnoughFundsViewModelImpl(
    private val limitAmountUseCase: GetTopUpLimitAmountUseCase,
) : TopUpNotEnoughFundsViewModel() {

    /**
     * Starts as Loading so the screen shows progress until the first fetch finishes.
     */
    private val _uiState: MutableStateFlow<TopUpNotEnoughFundsUiState> =
        MutableStateFlow(TopUpNotEnoughFundsUiState.Loading)
    override val uiState: StateFlow<TopUpNotEnoughFundsUiState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, an effect emitted while nothing collects is dropped, and emit
     * waits for active collectors.
     */
    private val _effects: MutableSharedFlow<TopUpNotEnoughFundsUiEffect> = MutableSharedFlow()
    override val effects: SharedFlow<TopUpNotEnoughFundsUiEffect> = _effects

    init {
        viewModelScope.launch {
            setUiState()
        }
    }

    private suspend fun setUiState() {
        val limitAmountResult = limitAmountUseCase.invoke()
        // Any RequestResult other than Error or Success falls through to Unit and leaves the
        // current state as it is.
        when (limitAmountResult) {
            is RequestResult.Error -> {
                // A null throwable is replaced so that the Failure state and both log calls always
                // get an exception.
                val errorMessage = limitAmountResult.throwable
                    ?: RuntimeException("Error while trying to fetch Limit Amount")
                _uiState.update {
                    TopUpNotEnoughFundsUiState.Failure(
                        throwable = errorMessage,
                        reloadAction = ::retryFetchLimitAmount,
                    )
                }
                Logger.error(this, errorMessage.message)
                Logger.logException(this, errorMessage, null)
            }

            is RequestResult.Success -> {
                _uiState.update {
                    TopUpNotEnoughFundsUiState.NotEnoughFund(
                        limitAmount = MoneyAmountFormatter.formatMoney(
                            limitAmountResult.data,
                            MoneyAmountFormatPattern.FULL
                        )
                    )
                }
            }

            else -> Unit
        }
    }

    private fun retryFetchLimitAmount() {
        // Loading is set before the relaunch so the screen leaves Failure while the new fetch
        // runs.
        _uiState.update { TopUpNotEnoughFundsUiState.Loading }
        viewModelScope.launch {
            setUiState()
        }
    }

    override fun navigateToHome() {
        viewModelScope.launch {
            _effects.emit(TopUpNotEnoughFundsUiEffect.NavigateToHomeScreen)
        }
    }
}
