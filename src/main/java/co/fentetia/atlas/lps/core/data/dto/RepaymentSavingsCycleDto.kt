/*
 * Data-only holder for one repayment cycle: its due date and that cycle's totals due before, due
 * after and saved.
 */
package co.fentetia.atlas.lps.core.data.dto

import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse
import java.util.Date

/**
 * All four fields are nullable and default to null, so callers must handle an absent date or
 * amount.
 */
data class RepaymentSavingsCycleDto(

    val dueOn: Date? = null,

    val totalDueAfter: AmountWithIsoCodeResponse? = null,

    val totalDueBefore: AmountWithIsoCodeResponse? = null,

    val totalSavings: AmountWithIsoCodeResponse? = null
)
