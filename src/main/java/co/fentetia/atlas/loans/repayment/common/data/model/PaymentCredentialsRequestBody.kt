/*
 * Request body pairing the amount due with a typed PaymentChannelId channel id.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.common.data.model.MoneyAmount

data class PaymentCredentialsRequestBody(
    val amountDue: MoneyAmount,
    val cashInChannelId: PaymentChannelsResponse.PaymentChannelId,
)
