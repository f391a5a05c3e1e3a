/*
 * Parsed interest data; toInterestDomain requires both fields to be non-null.
 */
package co.fentetia.atlas.loans.core.loans.data.models

import co.fentetia.atlas.common.data.model.MoneyAmount

data class Interest(
    val owedAmount: MoneyAmount?,
    val rate: Double?
)
