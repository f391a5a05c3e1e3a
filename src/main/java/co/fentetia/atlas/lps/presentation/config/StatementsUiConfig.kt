/*
 * Holds the DisplayFormat used to show statement dates and offers two preset instances, one for
 * each of the two format constants.
 */
package co.fentetia.atlas.lps.presentation.config

import co.fentetia.utilities.DisplayFormat

data class StatementsUiConfig(
    val dateFormat: DisplayFormat
) {
    companion object {
        val fullDayFullMonthConfig: StatementsUiConfig = StatementsUiConfig(DisplayFormat.FULL_DAY_FULL_MONTH)
        val shortDayFullMonthConfig: StatementsUiConfig = StatementsUiConfig(DisplayFormat.SHORT_DAY_FULL_MONTH_SP)
    }
}
