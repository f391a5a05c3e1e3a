/*
 * Declares the call that turns schedule options, a due date and an optional highlighted date into
 * calendar days that carry their alerts.
 */
package co.fentetia.ptp.domain.usecases

import co.fentetia.ptp.domain.models.PtpScheduleOption
import co.fentetia.ptp.presentation.models.PtpCalendarDay
import java.util.Date

interface GetPtpActiveDaysUseCase {
    fun getPtpActiveDays(
        scheduleOptions: List<PtpScheduleOption>,
        dueDate: Date,
        highlightedDate: Date?
        ): List<PtpCalendarDay>
}
