/*
 * Holds a list of due dates and a separate non-null default due date.
 */
package co.fentetia.atlas.lps.core.domain.model

import java.util.Date

data class DefaultDateWithDueDates(
    val dueDates: List<Date>,
    val defaultDueDate: Date,
)
