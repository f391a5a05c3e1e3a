/*
 * Pairs a plain Double amount with its ISO code string.
 */
package co.fentetia.atlas.lps.core.domain.model

data class AmountWithIsoCode(
    val amount: Double,
    val isoCode: String,
)
