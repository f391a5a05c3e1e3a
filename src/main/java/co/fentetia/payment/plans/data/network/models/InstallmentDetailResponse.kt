/*
 * The amount and raw date string of one installment within an offered option.
 */
package co.fentetia.payment.plans.data.network.models

import co.fentetia.atlas.common.data.model.MoneyAmount

data class InstallmentDetailResponse(
    val amount: MoneyAmount?,
    val date: String?,
)
