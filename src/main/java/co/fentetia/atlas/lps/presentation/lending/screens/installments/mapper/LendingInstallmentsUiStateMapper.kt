package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.domain.model.DrawAvailableData
import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.core.domain.model.LpsInstallment
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.core.domain.model.ProjectedFee
import co.fentetia.atlas.lps.domain.model.AvailableCadence
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsUiState
import co.fentetia.atlas.lps.presentation.lending.screens.shared.model.LendingAmountSelectionUiModel
import co.fentetia.common.core.domain.models.Money
import java.util.Date

/**
 * Mapper for converting domain models to UI state for the installments feature.
 */
interface LendingInstallmentsUiStateMapper {

  /**
   * Domain parameter types for UI state mapping.
   */
  sealed interface Params {
    /** Maps slider configuration to initial UI state with only the amount slider visible. */
    data class InitialSliderContent(val sliderModel: LendingAmountSelectionUiModel) : Params

    /** Maps formatted amount summary to initial UI state. */
    data class InitialAmountSummaryContent(
        val drawAmount: Money,
        val productType: ProductType,
    ) : Params

    /** Maps formatted amount summary to UI state after amount selection; editable when an amount slider is present. */
    data class AmountConfirmedContent(
        val drawAmount: Money,
        val productType: ProductType,
        val currentData: LendingInstallmentsUiState,
    ) : Params

    /** Maps cadence options to UI state with cadence selector. */
    data class CadenceContent(
        val cadences: List<AvailableCadence>,
        val productType: ProductType,
        val selectedCadence: InstallmentsCadence?,
        val currentData: LendingInstallmentsUiState,
    ) : Params

    /** Maps confirmed cadence selection to UI state. */
    data class CadenceConfirmedContent(
        val selectedCadence: InstallmentsCadence,
        val currentData: LendingInstallmentsUiState,
    ) : Params

    /** Maps breakdown data to detailed payment installment display. */
    data class BreakdownContent(
        val drawAvailableData: DrawAvailableData,
        val drawAmount: Money,
        val selectedDate: Date,
        val projectedFee: ProjectedFee,
        val selectedInstallment: LpsInstallment?,
        val currentData: LendingInstallmentsUiState,
    ) : Params

    /** Sealed hierarchy for calendar phase params. */
    sealed interface CalendarPhaseParams : Params

    /** Maps the selected date and draw amount to payment plan UI. */
    data class PaymentPlanContent(
        val drawAvailableData: DrawAvailableData,
        val drawAmount: Money,
        val selectedDate: Date,
        val currentData: LendingInstallmentsUiState,
    ) : CalendarPhaseParams

    /** Maps projected fees to payment plan options UI. */
    data class CalendarContent(
        val projectedFees: List<ProjectedFee>,
        val selectedDate: Date?,
        val drawAmount: Money,
        val drawAvailableData: DrawAvailableData,
        val showError: Boolean,
        val resetScrollHint: Boolean = false,
        val currentData: LendingInstallmentsUiState?,
        val isLoading: Boolean = false,
        val showEmptyDateError: Boolean = false,
        val selectedCadence: InstallmentsCadence? = null,
        val startingPayment: Money? = null,
    ) : CalendarPhaseParams
  }

    fun toUiState(params: LendingInstallmentsUiStateMapper.Params): LendingInstallmentsUiState
}
