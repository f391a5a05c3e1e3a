/*
 * Parcelable destinations, so each can be saved or passed in a Bundle; two carry a chosen schedule
 * option and two carry a Schedule.
 */
package co.fentetia.ptp.presentation.models

import android.os.Parcelable
import co.fentetia.ptp.domain.models.PtpScheduleOption
import kotlinx.parcelize.Parcelize

sealed class NavigationTarget : Parcelable {
    @Parcelize
    class Confirmed(val selection: PtpScheduleOption) : NavigationTarget()

    @Parcelize
    class Review(val selection: PtpScheduleOption) : NavigationTarget()

    @Parcelize
    class Info(val ptpSchedule: Schedule) : NavigationTarget()

    /**
     * Takes only the DueDateSchedule case of Schedule.
     */
    @Parcelize
    class CalendarPick(val ptpSchedule: Schedule.DueDateSchedule) : NavigationTarget()
}
