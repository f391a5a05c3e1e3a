package co.fentetia.atlas.lps.core.presentation.util

import app.compat2.MiscHelpers

import co.fentetia.common.core.domain.models.DueStatus

import java.util.Date

import org.joda.time.Days
import org.joda.time.LocalDateTime

object DueStatusUtil {

    // Up to three days past the due date counts as the grace period.
    @JvmStatic
    fun resolveDueStatus(dueDate: Date?): DueStatus {
        // Whole days from now to the due date, negative once it has passed. A due date two days
        // ago gives -2.
        val daysOffset =
            Days.daysBetween(LocalDateTime(MiscHelpers.currentTimeMillis()), LocalDateTime(dueDate?.time))

        // Only -3 through 0 inclusive give GRACE_PERIOD; any other offset gives OVERDUE.
        return if (daysOffset.days in (-3..0)) DueStatus.GRACE_PERIOD else DueStatus.OVERDUE
    }
}
