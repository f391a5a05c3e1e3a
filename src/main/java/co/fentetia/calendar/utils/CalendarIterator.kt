/*
 * Steps one day at a time from a start calendar through an inclusive end, and yields a new
 * Calendar for each day after the first.
 */
package co.fentetia.calendar.utils

import co.fentetia.utilities.isAfterDay
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class CalendarIterator(start: Calendar, endInclusive: Calendar): Iterator<Calendar> {
    private var currentCalendar = start

    // One day past the inclusive end, so the end day itself is still iterated
    private val finalCalendar: Calendar by lazy {
        Calendar.getInstance().apply {
            time = Date(endInclusive.time.time + TimeUnit.DAYS.toMillis(1))
        }
    }

    override fun hasNext(): Boolean {
        // Goes on while the stop lies on a later day than the current one; for start Jan 1 and end
        // Jan 3 the stop is Jan 4, so Jan 1, 2 and 3 are returned.
        return isAfterDay(finalCalendar, currentCalendar)
    }

    override fun next(): Calendar {
        val next = currentCalendar

        // A new instance per step means later steps never change a calendar already returned; the
        // first value is the start object itself.
        currentCalendar = Calendar.getInstance().apply {
            time = Date(next.time.time + TimeUnit.DAYS.toMillis(1))
        }

        return next
    }
}
