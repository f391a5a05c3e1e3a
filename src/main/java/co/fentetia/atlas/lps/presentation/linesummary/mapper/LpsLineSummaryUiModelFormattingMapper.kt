package co.fentetia.atlas.lps.presentation.linesummary.mapper

import co.fentetia.utilities.DisplayFormat
import java.util.Date

/**
 * ActivityScope.
 */
interface LpsLineSummaryUiModelFormattingMapper {
    fun formatDate(date: Date, format: DisplayFormat): String
}
