/*
 * Models one calendar day: its instant, validity, selection and dot flags.
 */
package co.fentetia.components.calendar2.model

import java.time.LocalDate
import java.time.ZoneId
import java.util.Date

data class TalaCalendarV2Day(
    val date: Date,
    val isValid: Boolean,
    val isSelected: Boolean,
    val hasDot : Boolean = false
) {
    /**
     * Recomputed on every read using the current system default zone.
     */
    val localDate: LocalDate
        get() = date.toInstant()
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
}
