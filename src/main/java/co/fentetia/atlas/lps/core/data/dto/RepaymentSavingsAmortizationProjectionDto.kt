/*
 * Data-only holder for a repayment-savings projection: its cycles plus the totals due before, due
 * after and saved, each with a currency code.
 */
package co.fentetia.atlas.lps.core.data.dto

import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse

/**
 * Every field defaults to null, so a missing total or cycle list stays null rather than empty.
 */
data class RepaymentSavingsAmortizationProjectionDto(

    val cycles:List<RepaymentSavingsCycleDto>?=null,

    val totalDueAfter: AmountWithIsoCodeResponse? = null,

    val totalDueBefore: AmountWithIsoCodeResponse? = null,

    val totalSavings: AmountWithIsoCodeResponse? = null

)
