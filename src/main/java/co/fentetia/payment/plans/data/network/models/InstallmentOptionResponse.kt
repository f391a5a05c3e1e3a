/*
 * One offered installment option with its total, installment amount and count. Every field is
 * nullable, and the adjustments list may also hold null entries.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.common.data.model.MoneyAmount

data class InstallmentOptionResponse(
    val adjustments: List<Adjustment?>?,
    val installmentAmount: MoneyAmount?,
    val installmentDetails: List<InstallmentDetailResponse>?,
    val numOfInstallments: Int?,
    val totalDue: MoneyAmount?,
)
