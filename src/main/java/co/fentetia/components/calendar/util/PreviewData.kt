/*
 * Builds a lazily created sample AvailableDaysState for previews from eleven dates counted from
 * the moment it is first read: today, the next eight days, and the days 15 and 30 ahead.
 * Calendar.add rolls over month and year ends, so a first read on 31 January gives 1 February as
 * the next date.
 */
package co.fentetia.components.calendar.util

import co.fentetia.calendar.domain.model.Day
import co.fentetia.components.calendar.model.AvailableDaysState
import java.util.Calendar

// Preview state: today and a set of upcoming days, with today selected.
val availableDaysStatePreviewData = lazy {
    // Each Calendar becomes a Day holding its Date, day of month, zero-based Calendar.MONTH (March
    // gives 2) and year; only index 0, today, passes true as the sixth argument, and the other
    // flags are the same for every entry.
    AvailableDaysState(
        days = listOf(
            Calendar.getInstance(),
            Calendar.getInstance().apply { add(Calendar.DATE, 1) },
            Calendar.getInstance().apply { add(Calendar.DATE, 2) },
            Calendar.getInstance().apply { add(Calendar.DATE, 3) },
            Calendar.getInstance().apply { add(Calendar.DATE, 4) },
            Calendar.getInstance().apply { add(Calendar.DATE, 5) },
            Calendar.getInstance().apply { add(Calendar.DATE, 6) },
            Calendar.getInstance().apply { add(Calendar.DATE, 7) },
            Calendar.getInstance().apply { add(Calendar.DATE, 8) },
            Calendar.getInstance().apply { add(Calendar.DATE, 15) },
            Calendar.getInstance().apply { add(Calendar.DATE, 30) }
        ).mapIndexed { index, calendar ->
            Day(
                calendar.time,
                calendar.get(Calendar.DATE),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.YEAR),
                false,
                index == 0,
                true,
                true
            )
        }
    )
}
