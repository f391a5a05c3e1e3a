/*
 * A single parsed fee entry in which every field is nullable; toFeeItemListDomain passes those
 * nulls through to the domain model instead of rejecting them.
 */
package co.fentetia.atlas.loans.core.loans.data.models

import co.fentetia.atlas.common.data.model.MoneyAmount

data class FeeItem(
    val feeId: Int?,
    val dynamicAmount: Double?,
    val feeLabel: String?,
    val feeReason: String?,
    val feeTarget: String?,
    val feeType: String?,
    val fixedAmount: MoneyAmount?,
    val feeAmount: MoneyAmount?,
    val finalAmount: MoneyAmount?,
    val isSubtractive: Boolean?
)
