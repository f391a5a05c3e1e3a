/*
 * Holds immutable screen state for line summary. The loading flag, nullable model, checkbox values
 * keyed by Int and error indices all default to empty or false.
 */
package co.fentetia.atlas.lps.presentation.linesummary

import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf

data class LpsLineSummaryUiState(
    val isLoading: Boolean = false,
    val uiModel: LpsLineSummaryUiModel? = null,
    val checkboxesState: ImmutableMap<Int, Boolean> = persistentMapOf(),
    val checkboxErrorIndices: ImmutableSet<Int> = persistentSetOf(),
)
