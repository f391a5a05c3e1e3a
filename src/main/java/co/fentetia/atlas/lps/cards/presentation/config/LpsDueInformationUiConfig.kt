/*
 * Pairs the string shown once a full late fee is applied with the DisplayFormat used for its date.
 * The companion offers two presets, which differ in both the string and the date format.
 */
package co.fentetia.atlas.lps.cards.presentation.config

import androidx.annotation.StringRes
import co.fentetia.utilities.DisplayFormat
import mx.com.tala.R

data class LpsDueInformationUiConfig(
    @StringRes val fullLateFeeAppliedResId: Int,
    val dateFormatPattern: DisplayFormat,
) {
    companion object {
        /**
         * Uses the FULL_DAY_SHORT_MONTH format, whereas fullLateFeeApplied uses
         * SHORT_MONTH_FULL_DAY.
         */
        val secondLateFee: LpsDueInformationUiConfig = LpsDueInformationUiConfig(
            fullLateFeeAppliedResId = R.string.lps_due_information_second_late_fee,
            dateFormatPattern = DisplayFormat.FULL_DAY_SHORT_MONTH,
        )

        val fullLateFeeApplied: LpsDueInformationUiConfig = LpsDueInformationUiConfig(
            fullLateFeeAppliedResId = R.string.lps_due_information_full_late_fee_applied,
            dateFormatPattern = DisplayFormat.SHORT_MONTH_FULL_DAY,
        )
    }
}
