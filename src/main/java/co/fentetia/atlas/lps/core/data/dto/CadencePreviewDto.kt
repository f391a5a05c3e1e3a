/*
 * A default cadence and a list of cadence items, either of which may be null.
 */
package co.fentetia.atlas.lps.core.data.dto

data class CadencePreviewDto(
    val defaultCadence: String?,
    val cadences: List<CadencePreviewItemDto>?,
)
