/*
 * Shows a calendar month's title as the full month name in the default locale, with its first
 * letter upper-cased, followed by the year. It is padded at the start, top and end, with a smaller
 * gap below.
 */
package co.fentetia.components.calendar2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.fentetia.m3.theme.Dimensions
import co.fentetia.m3.theme.elements.TalaText
import com.kizitonwose.calendar.core.CalendarMonth
import java.time.format.TextStyle
import java.util.Locale

@Composable
fun TalaCalendarV2MonthHeader(
    calendarMonth: CalendarMonth,
    modifier: Modifier = Modifier
) {
    val yearMonth = calendarMonth.yearMonth
    // Cached per calendarMonth, so the name is looked up again only when a different month is
    // passed. For example, a lower-case name such as "enero" becomes "Enero", while a name already
    // starting in upper case is kept unchanged.
    val title = remember(calendarMonth) {
        val month = yearMonth.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
        month.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
    }
    TalaText.TitleText(
        text = "$title ${yearMonth.year}",
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Dimensions.Spacers.medium,
                top = Dimensions.Spacers.medium,
                end = Dimensions.Spacers.medium,
                bottom = Dimensions.Spacers.extraSmall
            )
    )
}
