/*
 * A waiver record; unlike the other models here, both fields are declared non-null.
 */
package co.fentetia.atlas.loans.core.loans.data.models

import java.util.Date

data class LateFeeWaiver(
    val waivedOn: Date,
    val reason: Reason
)
