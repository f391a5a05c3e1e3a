/*
 * Holds one fee line for display: its type, its label, its percentage already as text, a Money
 * amount and an isSubtractive flag.
 */
package co.fentetia.atlas.loans.offer.loaninformation.presentation.models

import co.fentetia.common.core.domain.models.Money
import co.fentetia.loan.domain.acceptance.models.FeeType

data class FeeItem(
    val feeType: FeeType,
    val displayName: String,
    val percentage: String,
    val amount: Money,
    val isSubtractive: Boolean
)
