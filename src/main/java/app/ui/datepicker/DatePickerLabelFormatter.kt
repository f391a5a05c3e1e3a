/*
 * Builds a date picker label. With no selection it fills singleDateFormat with the date text
 * upper-cased under Locale.ROOT. When the selection index falls outside yearRange, it fills
 * rangeDateFormat with the range's first and last years, formatted for the given locale.
 */
package app.ui.datepicker

import androidx.compose.material3.DatePickerFormatter
import app.tooltip.DateInfo
import app.tooltip.DateSelection
import java.util.Locale

class DatePickerLabelFormatter(
  val yearRange: IntRange,
  val dateSymbols: DateSymbols,
  val dateInfo: DateInfo,
  formatter: DatePickerFormatter,
  val singleDateFormat: String,
  val rangeDateFormat: String,
  tryAgain: String,
) {
  fun format(
    dateSelection: DateSelection?,
    locale: Locale,
  ): String {
    if (dateSelection == null) {
      return singleDateFormat.format(dateInfo.text.uppercase(Locale.ROOT))
    }
    val index = dateSelection.index
    if (index !in yearRange) {
      return rangeDateFormat.format(
        yearRange.first.formatYear(locale),
        yearRange.last.formatYear(locale),
      )
    }
    return ""
  }
}
