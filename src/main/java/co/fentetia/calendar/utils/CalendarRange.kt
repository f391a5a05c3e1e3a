/*
 * Lets a start and an inclusive end calendar be used in for-loops, going through each day with
 * CalendarIterator.
 */
package co.fentetia.calendar.utils

import java.util.Calendar

class CalendarRange(
    val start: Calendar,
    val endInclusive: Calendar
): Iterable<Calendar> {

    override fun iterator(): Iterator<Calendar> {
        return CalendarIterator(start, endInclusive)
    }
}
