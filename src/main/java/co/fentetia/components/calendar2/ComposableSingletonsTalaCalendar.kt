package co.fentetia.components.calendar2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.CalendarMonth

/**
 * Holding the lambdas as object fields creates each one once, so every recomposition passes the
 * same instance.
 */
internal object ComposableSingletonsTalaCalendar {

    /**
     * Day content of the vertical calendar that draws nothing.
     */
    val dayContent: @Composable BoxScope.(CalendarDay) -> Unit = { }

    /**
     * Month header of the vertical calendar: shows the header for the given month.
     */
    val monthHeader: @Composable ColumnScope.(CalendarMonth) -> Unit = { calendarMonth ->
        TalaCalendarV2MonthHeader(
            calendarMonth = calendarMonth,
        )
    }
}
