/*
 * Groups per-cycle repayment savings with the overall totals due before and after, and total
 * savings.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money

data class RepaymentSavings(
    val cycles: List<RepaymentSavingsCycle>,
    val totalDueAfter: Money,
    val totalDueBefore: Money,
    val totalSavings: Money,
)
