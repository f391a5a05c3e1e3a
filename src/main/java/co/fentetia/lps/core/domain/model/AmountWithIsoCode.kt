/*
 * Pairs a raw Double amount with its ISO code as a string.
 */
package co.fentetia.lps.core.domain.model

data class AmountWithIsoCode(
    val amount: Double,
    val isoCode: String,
)
