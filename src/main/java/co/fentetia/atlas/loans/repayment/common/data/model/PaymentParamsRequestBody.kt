/*
 * Request payload naming the payment gateway and the amount to pay.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount

/**
 * Both fields are non-null, unlike the response models.
 */
data class PaymentParamsRequestBody(
    val gatewayId: Int,
    val payableAmount: MoneyAmount
)
