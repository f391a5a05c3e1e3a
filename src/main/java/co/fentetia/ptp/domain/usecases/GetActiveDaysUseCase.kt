package co.fentetia.ptp.domain.usecases

import co.fentetia.calendar.domain.model.Day
import java.util.Date

/**
 * The calendar days to show for a promise, with the dates that can be promised marked active.
 */
interface GetActiveDaysUseCase {
    fun getActiveDays(activeDates: ArrayList<Date>, dueDate: Date, highlightedDate: Date?): List<Day>
}
