package co.fentetia.atlas.lps.core.data.dto

/**
 * Credit line term summaries together with their total count.
 */
data class CreditLineTermSummaryResultDto(
    val results: List<CreditLineTermSummaryDto>?,
    val totalCount: Int?,
)
