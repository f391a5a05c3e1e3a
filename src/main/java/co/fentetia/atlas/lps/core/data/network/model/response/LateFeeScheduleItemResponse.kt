/*
 * Holds one optional late-fee date, which defaults to null when not supplied.
 */
package co.fentetia.atlas.lps.core.data.network.model.response

import java.util.Date

data class LateFeeScheduleItemResponse (
    val lateFeeOnDate : Date? = null
)
