/*
 * Parcelable schedule state: nothing, only a due date, or a due date together with a domain
 * PtpSchedule.
 */
package co.fentetia.ptp.presentation.models

import android.os.Parcelable
import co.fentetia.ptp.domain.models.PtpSchedule
import java.util.Date
import kotlinx.parcelize.Parcelize

sealed class Schedule : Parcelable {

    @Parcelize
    data object Empty : Schedule()

    @Parcelize
    data class DueDate(val dueDate: Date) : Schedule()

    /**
     * This is the only case NavigationTarget.CalendarPick accepts.
     */
    @Parcelize
    data class DueDateSchedule(
        val ptpSchedule: PtpSchedule,
        val dueDate: Date,
    ) : Schedule()
}
