/*
 * Bundles two Long countdown amounts with a CountdownFormat, compared by value.
 */
package co.fentetia.m3.theme.elements.countdown

data class CountdownValues(
    val firstValue: Long,
    val secondValue: Long,
    val format: CountdownFormat,
)
