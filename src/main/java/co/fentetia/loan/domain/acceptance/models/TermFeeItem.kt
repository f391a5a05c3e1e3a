/*
 * One fee: its FeeType, optional fixed and final amounts, a percent and an origination-deduction
 * flag.
 */
package co.fentetia.loan.domain.acceptance.models

import co.fentetia.common.core.domain.models.Money
import java.io.Serializable

data class TermFeeItem(
    val label: String,
    val type: FeeType,
    val fixedAmount: Money?,
    val feePercent: Double,
    val deductAtOrigination: Boolean,
    val finalAmount: Money?
) : Serializable
