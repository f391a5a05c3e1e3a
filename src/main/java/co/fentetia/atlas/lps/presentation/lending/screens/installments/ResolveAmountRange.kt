/*
 * Chooses how the draw amount is picked by asking the range use case with the account's limits,
 * then writes a fresh UiState into uiStateFlow. Only the fixed branch moves straight on to
 * confirmAmount; the range branch stops at the slider and waits for the user. On error the screen
 * is left empty and an actionable error is emitted whose reload action calls loadAmountRange on
 * this same view model.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments

import co.fentetia.atlas.lps.domain.usecase.ResolveAmountSelectionRangeUseCase
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel.UiEffect
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsViewModel.UiState
import co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper.LendingInstallmentsUiStateMapper
import kotlinx.coroutines.flow.update

/**
 * Resolves the amount range and transitions to the matching `UiState` variant:
 *  - `Fixed` seeds `selectedAmount`, shows the amount summary and confirms the amount.
 *  - `Range` seeds `selectedAmount` with the first amount and builds the slider model.
 *  - `Error` surfaces an empty state with a retry action.
 */
internal suspend fun LendingInstallmentsViewModelImpl.resolveAmountRange() {
    // The lower bound is the minimum draw amount and the upper bound is the available amount, both
    // taken from navKey's draw data.
    when (val result = amountRangeUseCase.execute(
        accountId = navKey.drawAvailableData.accountId,
        type = navKey.drawAvailableData.productType,
        minimumAmount = navKey.drawAvailableData.minimumDrawAmount,
        maximumAmount = navKey.drawAvailableData.availableAmount,
    )) {
        is ResolveAmountSelectionRangeUseCase.Result.Fixed -> {
            // Stored first, so selectedAmount already holds the fixed amount when confirmAmount is
            // called below.
            selectedAmount = result.amount
            val summary = uiStateMapper.toUiState(
                LendingInstallmentsUiStateMapper.Params.InitialAmountSummaryContent(
                    drawAmount = result.amount,
                    productType = navKey.drawAvailableData.productType,
                ),
            )
            // The lambda ignores the previous state, so any earlier content is replaced outright.
            uiStateFlow.update { UiState.Loaded(summary) }
            confirmAmount()
        }
        is ResolveAmountSelectionRangeUseCase.Result.Range -> {
            // Requires a non-empty amounts list, because first() throws on an empty one; the
            // slider below starts at this same element.
            selectedAmount = result.amounts.first()
            val model = amountSelectionMapper.createUiModel(
                selectedAmount = result.amounts.first(),
                preSelectedAmount = null,
                amounts = result.amounts,
                productType = navKey.drawAvailableData.productType,
            )
            val slider = uiStateMapper.toUiState(
                LendingInstallmentsUiStateMapper.Params.InitialSliderContent(model),
            )
            uiStateFlow.update { UiState.Loaded(slider) }
        }
        is ResolveAmountSelectionRangeUseCase.Result.Error -> {
            // Loading is cleared before the error effect is emitted.
            uiStateFlow.update { UiState.Empty(isLoading = false) }
            // LoadAmountRangeRetry(this) holds this view model, so a retry reloads the range on
            // the same instance.
            emitEffect(
                UiEffect.ShowActionableError(
                    error = result.throwable,
                    reloadAction = LoadAmountRangeRetry(this),
                ),
            )
        }
    }
}
