package co.fentetia.atlas.lps.core.data.dto

import java.util.Date

/**
 * Information about fees applied when payments are late.
 */
data class OfferLateFeeScheduleDto(
    val lateFeeOn: Date?,
    val lateFeeRate: Double?,
)
