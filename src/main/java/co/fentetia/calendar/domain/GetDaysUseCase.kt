package co.fentetia.calendar.domain

import co.fentetia.calendar.domain.model.Day
import java.util.Date

/**
 * GetDaysUseCaseImpl is bound to it in ActivityScope.
 */
interface GetDaysUseCase {
    operator fun invoke(allDates: List<Date>, selectedDate: Date?): List<Day>
}
