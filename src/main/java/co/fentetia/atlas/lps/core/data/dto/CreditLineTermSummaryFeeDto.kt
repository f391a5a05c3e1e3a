/*
 * Fee entry whose fields are all nullable except deductAtOrigination, which defaults to false.
 */
package co.fentetia.atlas.lps.core.data.dto

data class CreditLineTermSummaryFeeDto(
    val id: String?,
    val label: String?,
    val baseTarget: String?,
    val type: String?,
    val deductAtOrigination: Boolean = false,
    val rate: Double?,
)
