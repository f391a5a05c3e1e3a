/*
 * Pairs a list of fee items with a TotalFees summary.
 */
package co.fentetia.atlas.loans.core.loans.domain.model

import java.io.Serializable

data class Fee(
    val feeList: List<FeeItem>,
    val totalFees: TotalFees
) : Serializable
