/*
 * Pairs a calendar Day with the schedule alerts shown for it.
 */
package co.fentetia.ptp.presentation.models

import co.fentetia.calendar.domain.model.Day
import co.fentetia.ptp.domain.models.PtpScheduleOption

data class PtpCalendarDay(
    val day: Day,
    val alerts: PtpScheduleOption.Alerts
)
