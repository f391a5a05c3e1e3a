package co.fentetia.atlas.lps.core.data.dto

/**
 * Represents a credit offer.
 * Contains the offer's cycle count, repayment interval, amortization projection and amount multiplier.
 */
data class OffersDto(
    val cycleCount: Int?,
    val repaymentInterval: String?,
    val amortizationProjection: OfferAmortizationProjectionDto?,
    val amountMultiplier: Long?,
)
