package dates

import co.fentetia.utilities.DisplayFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A date as the screens show a day (no file held it; written from its callers): "Mar 04, 2026". */
fun formatDate(date: Date): String = SimpleDateFormat(DisplayFormat.SHORT_MONTH_FULL_DAY_FULL_YEAR.pattern, Locale.getDefault()).format(date)
