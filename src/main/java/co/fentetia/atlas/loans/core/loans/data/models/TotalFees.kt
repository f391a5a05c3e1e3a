/*
 * Parsed fee totals; toTotalFeesDomain requires finalAmount to be non-null.
 */
package co.fentetia.atlas.loans.core.loans.data.models

import co.fentetia.atlas.common.data.model.MoneyAmount

data class TotalFees(
    val finalAmount: MoneyAmount?
)
