/*
 * Holds seven optional accumulated totals, each an amount paired with its ISO code.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

/**
 * Every field defaults to null, so code can build this with only the totals it has.
 */
data class AccumulatedAmountsResponse(
    val principalAccumulated: AmountWithIsoCodeResponse? = null,
    val processingFeeAccumulated: AmountWithIsoCodeResponse? = null,
    val interestAccumulated: AmountWithIsoCodeResponse? = null,
    val lateFeeAccumulated: AmountWithIsoCodeResponse? = null,
    val taxOnProcessingFeeAccumulated: AmountWithIsoCodeResponse? = null,
    val taxOnInterestAccumulated: AmountWithIsoCodeResponse? = null,
    val taxOnLateFeeAccumulated: AmountWithIsoCodeResponse? = null,
)
