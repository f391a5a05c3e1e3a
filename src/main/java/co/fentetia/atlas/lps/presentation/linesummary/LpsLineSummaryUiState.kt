package co.fentetia.atlas.lps.presentation.linesummary

import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel
import d30.d_2
import d30.e_2
import g30.b_2
import kotlinx.collections.immutable.ImmutableList

/**
 * A null uiModel means there is no summary to render, so check it before drawing.
 */
data class LpsLineSummaryUiState(
    val isLoading: Boolean = false,
    val uiModel: LpsLineSummaryUiModel? = null,
    val checkboxesState: d_2 = b_2.a(),
    val checkboxErrorIndices: e_2 = ImmutableList.d,
)
