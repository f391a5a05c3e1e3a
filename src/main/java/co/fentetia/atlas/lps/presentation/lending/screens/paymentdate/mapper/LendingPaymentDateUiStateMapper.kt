/*
 * Declares how screen inputs become the payment-date screen state. Callers pick the one Params
 * case that describes what just happened: initial slider, slider over an existing state, amount
 * change, calendar update or date breakdown. map then returns the whole new state. Params is
 * sealed, so an implementation's when over it needs no else branch.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.mapper

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.presentation.lending.screens.amountselection.onedraw.OneDrawAmountSelectionUiModel
import co.fentetia.atlas.lps.presentation.lending.screens.paymentdate.LendingPaymentDateUiState
import co.fentetia.common.core.domain.models.Money

import java.util.Date

internal interface LendingPaymentDateUiStateMapper {

    fun map(params: Params): LendingPaymentDateUiState

    sealed interface Params {
        /**
         * Used to refresh amount text in a state that already exists; currentData supplies the
         * sections and the selected date.
         */
        data class AmountUpdatedContent(
            val drawAmount: Money,
            val drawAvailableData: DrawAvailableData,
            val projectedFees: List<ProjectedFee>,
            val currentData: LendingPaymentDateUiState,
        ) : Params

        data class BreakdownContent(
            val date: Date,
            val drawAmount: Money,
            val drawAvailableData: DrawAvailableData,
            val projectedFees: List<ProjectedFee>,
            val currentData: LendingPaymentDateUiState,
        ) : Params

        /**
         * currentData is nullable only here, so a calendar can be built with no prior state.
         */
        data class CalendarContent(
            val projectedFees: List<ProjectedFee>,
            val selectedDate: Date?,
            val drawAmount: Money,
            val drawAvailableData: DrawAvailableData,
            val showError: Boolean,
            val resetScrollHint: Boolean,
            val currentData: LendingPaymentDateUiState?,
        ) : Params

        /**
         * Carries only the slider model; no prior state or fees are needed.
         */
        data class InitialSliderContent(
            val sliderModel: OneDrawAmountSelectionUiModel,
        ) : Params

        data class SliderWithExistingContent(
            val sliderModel: OneDrawAmountSelectionUiModel,
            val projectedFees: List<ProjectedFee>,
            val drawAvailableData: DrawAvailableData,
            val currentData: LendingPaymentDateUiState,
        ) : Params
    }
}
