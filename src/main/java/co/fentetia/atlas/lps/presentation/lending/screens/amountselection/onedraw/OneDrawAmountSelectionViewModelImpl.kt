/*
 * Drives a one-draw amount picker. On start it asks the range use case for the selectable amounts
 * between the account's minimum draw and its available amount, then stores them in a state flow
 * with a pair of formatted labels. Any failure is reported as a retryable error effect. A
 * selection changes only the stored model's selected amount, and continue turns the current
 * selection into navigation to the payment-date step. Screen state lives in one MutableStateFlow,
 * while one-off actions go through a MutableSharedFlow with no replay, so an effect emitted while
 * nothing collects is dropped.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw

import androidx.lifecycle.viewModelScope
import co.fentetia.atlas.lps.domain.usecase.CalculateAmountRangeUseCase
import co.fentetia.atlas.lps.domain.usecase.GetAmountRangeUseCase
import co.fentetia.atlas.lps.presentation.lending.LendingPaymentDateNavKey
import co.fentetia.atlas.lps.presentation.lending.OneDrawAmountNavKey
import co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.mapper.OneDrawAmountSelectionUiModelMapper
import co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.mapper.OneDrawAmountSelectionUiModelMapperImpl
import co.fentetia.m3.theme.models.StringDisplayText
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Concrete implementation of [OneDrawAmountSelectionViewModel]. */
class OneDrawAmountSelectionViewModelImpl(
    private val navKey: OneDrawAmountNavKey,
    private val getAmountRangeUseCase: GetAmountRangeUseCase,
    private val uiModelMapper: OneDrawAmountSelectionUiModelMapper,
) : OneDrawAmountSelectionViewModel() {
    /**
     * Holds the loading and ready flags and a nullable ui model, which stays null until a
     * non-empty range has loaded.
     */
    private val _uiState = MutableStateFlow(OneDrawAmountSelectionUiState())
    override val uiState: StateFlow<OneDrawAmountSelectionUiState>
        get() = _uiState
    private val _effects = MutableSharedFlow<Effect>()
    override val uiEffects: SharedFlow<Effect>
        get() = _effects

    /**
     * Selection changes state at once, while continue launches a coroutine because emitting on the
     * shared flow is a suspending call.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is Event.OnStart -> loadAmountRange()

            is Event.OnAmountSelected -> {
                // If the model is still null because the range has not loaded or has failed, the
                // selection is ignored rather than building a model.
                _uiState.value.uiModel?.let { currentUiModel ->
                    _uiState.update {
                        // Only selectedAmount is replaced, and the amount is not checked against
                        // availableAmounts.
                        it.copy(
                            uiModel = currentUiModel.copy(selectedAmount = event.amount)
                        )
                    }
                }
            }

            is Event.OnContinueClick -> viewModelScope.launch {
                // The selection is read inside the launched coroutine, so it reflects the state
                // when that coroutine runs.
                val selectedAmount = _uiState.value.uiModel?.selectedAmount
                // This is null when no model has loaded yet, because a successful load always
                // seeds a selection.
                if (selectedAmount != null) {
                    // The account status from the nav key is carried forward together with the
                    // chosen amount.
                    _effects.emit(
                        Effect.NavigateToPaymentDate(
                            LendingPaymentDateNavKey(navKey.accountStatus, selectedAmount)
                        )
                    )
                } else {
                    // Unlike the load failures, this error carries no reloadAction.
                    _effects.emit(
                        Effect.ShowActionableError(
                            IllegalStateException("No amount selected on continue click")
                        )
                    )
                }
            }
        }
    }

    /**
     * Loading is set before the async call so progress shows at once. A retry re-enters here
     * through the ::loadAmountRange reference and does not clear isReady or a model from an
     * earlier successful load.
     */
    fun loadAmountRange() {
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            // The outer Result covers thrown failures, and its success value is itself either a
            // Success or an Error range result.
            getAmountRangeUseCase.execute(
                productType = navKey.accountStatus.productType,
                minAmount = navKey.accountStatus.minimumDrawAmount,
                maxAmount = navKey.accountStatus.availableAmount,
            ).fold(
                onSuccess = { result ->
                    when (result) {
                        is CalculateAmountRangeUseCase.AmountRangeResult.Success -> {
                            val amounts = result.amounts
                            // An empty list is treated as an error because first() and last()
                            // below would throw on it.
                            if (amounts.isEmpty()) {
                                _uiState.update { it.copy(isLoading = false) }
                                _effects.emit(
                                    Effect.ShowActionableError(
                                        error = IllegalStateException("Amount range result is empty"),
                                        reloadAction = ::loadAmountRange,
                                    )
                                )
                            } else {
                                // The format is read once, so both labels and the selected-amount
                                // format match.
                                val amountFormat = uiModelMapper.amountFormat
                                // For amounts [500, 400, 300], 500 starts selected, maxAmountLabel
                                // comes from 500 and minAmountLabel from 300, so the labels assume
                                // the list is ordered largest first.
                                _uiState.update {
                                    it.copy(
                                        isLoading = false,
                                        isReady = true,
                                        uiModel = OneDrawAmountSelectionUiModel(
                                            availableAmounts = amounts.toImmutableList(),
                                            selectedAmount = amounts.first(),
                                            selectedAmountFormat = amountFormat,
                                            maxAmountLabel = OneDrawAmountSelectionUiModelMapperImpl.formatAmount(
                                                amountFormat,
                                                amounts.first()
                                            ).let(::StringDisplayText),
                                            minAmountLabel = OneDrawAmountSelectionUiModelMapperImpl.formatAmount(
                                                amountFormat,
                                                amounts.last()
                                            ).let(::StringDisplayText)
                                        ),
                                    )
                                }
                            }
                        }

                        is CalculateAmountRangeUseCase.AmountRangeResult.Error -> {
                            // Loading is cleared but any existing model is kept, and the same
                            // retry action is offered.
                            _uiState.update { it.copy(isLoading = false) }
                            _effects.emit(
                                Effect.ShowActionableError(
                                    error = IllegalStateException("Credit limit is less than the minimum draw amount"),
                                    reloadAction = ::loadAmountRange,
                                )
                            )
                        }
                    }
                },
                onFailure = { throwable ->
                    _uiState.update { it.copy(isLoading = false) }
                    _effects.emit(
                        Effect.ShowActionableError(
                            error = throwable,
                            reloadAction = ::loadAmountRange,
                        )
                    )
                }
            )
        }
    }
}
