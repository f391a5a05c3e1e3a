/*
 * Groups one due date with its total due before and after, and its total savings.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class RepaymentSavingsCycle(
    val dueOn: Date,
    val totalDueAfter: Money,
    val totalDueBefore: Money,
    val totalSavings: Money,
)
