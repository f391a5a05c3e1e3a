/*
 * Holds seven optional rates: processing fee, interest, fixed interest, late fee and tax on each
 * fee.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

/**
 * Every rate defaults to null when not supplied.
 */
data class FeeRateResponse (
    val processingFeeRate : Double? = null,
    val interestRate : Double? = null,
    val fixedInterestRate : Double? = null,
    val lateFeeRate : Double? = null,
    val taxOnInterestRate : Double? = null,
    val taxOnProcessingFeeRate : Double? = null,
    val taxOnLateFeeRate : Double? = null
)
