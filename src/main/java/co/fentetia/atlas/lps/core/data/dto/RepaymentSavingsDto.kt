/*
 * Wraps an optional amortization projection, null by default.
 */
package co.fentetia.atlas.lps.core.data.dto

data class RepaymentSavingsDto(

    val amortizationProjection: RepaymentSavingsAmortizationProjectionDto? = null

)
