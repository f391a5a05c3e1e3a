package co.fentetia.atlas.lps.core.data.dto

import co.fentetia.atlas.lps.core.data.network.model.response.AmountWithIsoCodeResponse

/**
 * Represents a full amortization projection.
 * Contains cycle-level details and global financial totals.
 */
data class OfferAmortizationProjectionDto(
    val cycles: List<OfferCycleDto>?,
    val drawnAmount: AmountWithIsoCodeResponse?,
    val totalInterest: AmountWithIsoCodeResponse?,
    val totalTax: AmountWithIsoCodeResponse?,
    val totalAmount: AmountWithIsoCodeResponse?,
    val totalProcessingFee: AmountWithIsoCodeResponse?,
)
