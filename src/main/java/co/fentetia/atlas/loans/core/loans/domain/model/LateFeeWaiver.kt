/*
 * Records when a late fee was waived, and why.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import java.io.Serializable
import java.util.Date

data class LateFeeWaiver(
    val waivedOn: Date,
    val reason: Reason
) : Serializable
