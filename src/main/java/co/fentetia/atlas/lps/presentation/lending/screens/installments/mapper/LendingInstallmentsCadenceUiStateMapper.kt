/*
 * Declares the input for cadence mapping as two cases: the cadences on offer with an optional
 * current choice, or one confirmed cadence. Both cases carry the current state to build from.
 */
package co.fentetia.atlas.lps.presentation.lending.screens.installments.mapper

import co.fentetia.atlas.lps.core.domain.model.InstallmentsCadence
import co.fentetia.atlas.lps.domain.model.AvailableCadence
import co.fentetia.atlas.lps.core.domain.model.ProductType
import co.fentetia.atlas.lps.presentation.lending.screens.installments.LendingInstallmentsUiState

/**
 * Maps product cadences to UI state.
 */
interface LendingInstallmentsCadenceUiStateMapper {
    /**
     * Because the interface is sealed, these two cases are the only Params, so a when over them
     * inside map can be exhaustive.
     */
    sealed interface Params {
        /** The available cadences and the currently selected one, if any. */
        data class AvailableCadences(
            val cadences: List<AvailableCadence>,
            val productType: ProductType,
            val selectedCadence: InstallmentsCadence?,
            val currentData: LendingInstallmentsUiState,
        ) : Params

        /** The confirmed [selectedCadence]. */
        data class ConfirmedCadence(
            val selectedCadence: InstallmentsCadence,
            val currentData: LendingInstallmentsUiState,
        ) : Params
    }

    fun map(params: Params): LendingInstallmentsUiState
}
