/*
 * Holds an interval period and grace period, plus late fees as TermFeeItem entries.
 */
package co.fentetia.loan.domain.acceptance.models

import java.io.Serializable

data class TermRepaymentWindow(
    val intervalPeriod: Int,
    val gracePeriod: Int,
    val lateFees: List<TermFeeItem>
) : Serializable
