/*
 * Pairs a fee amount with its rate, either of which may be null.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class FeeWithRateDto(
    val fee: AmountWithIsoCodeResponse?,
    val rate: Double?
)
