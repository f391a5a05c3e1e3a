/*
 * Groups resource IDs for a date selection screen, including several tips.
 */
package co.fentetia.loan.ui.acceptance.loc.models

import androidx.annotation.StringRes

data class LocSelectDateUiModel(
    @StringRes val smartTips: List<Int>,
    @StringRes val interestRateText: Int,
    @StringRes val selectedDateText: Int
)
