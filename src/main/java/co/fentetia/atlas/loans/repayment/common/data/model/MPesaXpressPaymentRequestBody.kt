/*
 * Request body giving the source reference, account, user and amount for a payment call.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount

data class MPesaXpressPaymentRequestBody(
    val sourceRefId: String,
    val accountId: Long,
    val currency: MoneyAmount,
    val userId: Long
)
