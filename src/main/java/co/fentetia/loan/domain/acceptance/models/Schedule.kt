/*
 * Pairs a due date, kept as a plain string, with its amount due.
 */
package co.fentetia.loan.domain.acceptance.models

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class Schedule(
    val dueDate: String,
    val amountDue: Money
) : Serializable
