/*
 * Pairs a target due date with its late fee schedule; both default to null.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

data class DueScheduleItemResponse(
    val targetDueDate: String? = null,
    val lateFeeSchedule: List<LateFeeScheduleItemResponse>? = null
)
