package co.fentetia.atlas.lps.core.data.dto

import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse
import java.util.Date

/**
 * Detail for a specific repayment cycle.
 */
data class OfferCycleDto(
    val dueOn: Date?,
    val lateFeeSchedule: List<OfferLateFeeScheduleDto>?,
    val principalAmount: AmountWithIsoCodeResponse?,
    val interestAmount: AmountWithIsoCodeResponse?,
    val taxAmount: AmountWithIsoCodeResponse?,
    val processingFeeAmount: AmountWithIsoCodeResponse?,
    val totalAmount: AmountWithIsoCodeResponse?,
)
