/*
 * Holds two nullable interest fees, each pairing a fee amount with its rate.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class LoanPartnershipFeesDto(
    val talaInterestFee: FeeWithRateDto?,
    val partnerInterestFee: FeeWithRateDto?
)
