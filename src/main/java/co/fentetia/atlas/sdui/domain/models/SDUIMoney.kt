/*
 * Pairs a money amount, held as a Long, with its ISO code string.
 */
package co.fentetia.atlas.sdui.domain.models

data class SDUIMoney(
    val amount: Long,
    val isoCode: String,
)
