/*
 * Domain model of the guaranteed limit: the maximum days past due.
 */
package co.fentetia.atlas.lps.core.domain.model

data class GuaranteedLimit(
    val maxDaysPastDue: Int,
)
