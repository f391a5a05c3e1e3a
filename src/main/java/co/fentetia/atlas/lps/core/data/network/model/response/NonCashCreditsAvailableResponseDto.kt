/*
 * Wraps a single nullable totalAmount of type AmountWithIsoCodeResponse.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class NonCashCreditsAvailableResponseDto(
    val totalAmount: AmountWithIsoCodeResponse?
)
