/*
 * Carries projected fee figures for one item: rates, due dates, a processing fee amount, non-cash
 * credits and per-day entries, each nullable, and implements ResponseDataAtlas.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import java.util.Date

data class ProjectedFeesItemDataResponse(
    val monthlyEffectiveInterestRate: Double?,
    val interestRate: Double?,
    val taxOnInterestRate: Double?,
    val taxOnProcessingFeeRate: Double?,
    val lateFeeRate: Double?,
    val contractualDueDate: Date?,
    val processingFeeRate: Double?,
    val processingFee: AmountWithIsoCodeResponse?,
    val recommendedTargetDueDate: Date?,
    val nonCashCreditsAvailable: NonCashCreditsAvailableResponseDto?,
    val days: List<DayItemDataResponse>?
) :  ResponseDataAtlas
