/*
 * Declares the single entry point that turns LpsLineSummaryData into the LpsLineSummaryUiModel
 * shown for a line summary.
 */
package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryData
import co.fentetia.atlas.lps.presentation.linesummary.model.LpsLineSummaryUiModel

/**
 * The factory below builds LpsLineSummaryUiModelMapperImpl for it.
 */
interface LpsLineSummaryUiModelMapper {
    fun map(data: LpsLineSummaryData): LpsLineSummaryUiModel
}
