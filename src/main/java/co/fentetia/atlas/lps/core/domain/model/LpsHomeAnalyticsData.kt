/*
 * Holds the loan values that the card-viewed analytics sends, and it leaves out each null field.
 */
package co.fentetia.atlas.lps.core.domain.model

import co.fentetia.common.core.domain.models.Money
import java.util.Date

data class LpsHomeAnalyticsData(
    val productType: String,
    val loanState: String,
    val loanApplicationId: Long?,
    val outstandingBalance: Money?,
    val dueDate: Date?,
    val daysPastDueDate: Int?,
    val lateFee: Money?,
)
