/*
 * Declares how draw-screen input becomes a LendingDrawUiState: the single method takes one of six
 * Params variants, each carrying a different set of data. Params is sealed, so an implementation
 * can branch on the variants exhaustively without an else branch.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper

import co.fentetia.atlas.lps.presentation.lending.screens.draw.mapper.LendingDrawUiStateMapper.Params

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.presentation.lending.screens.draw.LendingDrawUiState
import co.fentetia.atlas.lps.presentation.lending.screens.shared.model.LendingAmountSelectionUiModel
import co.fentetia.common.core.domain.models.Money
import java.util.Date

interface LendingDrawUiStateMapper {
    fun mapToUiState(params: Params): LendingDrawUiState

    sealed interface Params {
        /**
         * The only variant with no existing state; it carries just the slider model.
         */
        data class InitialSliderContent(
            val sliderModel: LendingAmountSelectionUiModel,
        ) : Params

        /**
         * Carries a non-null currentData together with fresh fees, so the mapper can merge the new
         * slider model into existing state.
         */
        data class SliderWithExistingContent(
            val sliderModel: LendingAmountSelectionUiModel,
            val projectedFees: List<ProjectedFee>,
            val drawAvailableData: DrawAvailableData,
            val currentData: LendingDrawUiState,
        ) : Params

        /**
         * The only variant whose currentData and selectedDate may be null, so an implementation
         * must handle both being absent. It also carries the loading and error flags.
         */
        data class CalendarContent(
            val projectedFees: List<ProjectedFee>,
            val selectedDate: Date?,
            val drawAmount: Money,
            val drawAvailableData: DrawAvailableData,
            val showError: Boolean,
            val resetScrollHint: Boolean,
            val currentData: LendingDrawUiState?,
            val isLoading: Boolean,
            val showEmptyDateError: Boolean,
        ) : Params

        data class AmountUpdatedContent(
            val drawAmount: Money,
            val drawAvailableData: DrawAvailableData,
            val projectedFees: List<ProjectedFee>,
            val currentData: LendingDrawUiState,
        ) : Params

        /**
         * Unlike CalendarContent, the date here is non-null, so this variant always refers to a
         * chosen date.
         */
        data class BreakdownContent(
            val date: Date,
            val drawAmount: Money,
            val drawAvailableData: DrawAvailableData,
            val projectedFees: List<ProjectedFee>,
            val currentData: LendingDrawUiState,
        ) : Params

        /**
         * Carries no fees or amounts, only the current state and a loading flag.
         */
        data class BreakdownLoadingUpdated(
            val currentData: LendingDrawUiState,
            val isLoading: Boolean,
        ) : Params
    }
}
