/*
 * Carries a list of due dates plus one separate default date.
 */
package co.fentetia.lps.core.domain.model

import java.util.Date

data class DefaultDateWithDueDates(
    val dueDates: List<Date>,
    val defaultDueDate: Date,
)
