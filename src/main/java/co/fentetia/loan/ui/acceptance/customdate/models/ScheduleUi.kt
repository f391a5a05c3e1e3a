/*
 * One schedule row: month, date and day as display text, plus the Money due.
 */
package co.fentetia.loan.ui.acceptance.customdate.models

import co.fentetia.common.core.domain.models.Money

data class ScheduleUi(
    val month: String,
    val date: String,
    val day: String,
    val amountDue: Money,
)
