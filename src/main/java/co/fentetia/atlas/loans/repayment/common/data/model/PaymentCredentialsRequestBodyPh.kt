/*
 * Same request body, but the channel id is a plain String.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount

data class PaymentCredentialsRequestBodyPh(
    val amountDue: MoneyAmount,
    val cashInChannelId: String,
)
