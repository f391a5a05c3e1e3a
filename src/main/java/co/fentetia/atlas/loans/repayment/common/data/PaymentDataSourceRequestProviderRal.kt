/*
 * Builds the credential request body. The Money amount goes through toMoneyAmountData, and the
 * channel's type goes through the injected PaymentChannelTypeMapper to get its id. Nothing is sent
 * from here.
 */
package co.fentetia.atlas.loans.repayment.common.data

import co.fentetia.atlas.common.data.model.toMoneyAmountData
import co.fentetia.atlas.loans.repayment.common.data.mapper.PaymentChannelTypeMapper
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentCredentialsRequestBody
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import javax.inject.Inject

class PaymentDataSourceRequestProviderRal @Inject constructor(
    private val paymentChannelTypeMapper: PaymentChannelTypeMapper,
) {

    fun getPaymentChannelCredentialRequestBody(
        paymentAmount: Money,
        paymentChannel: PaymentChannel,
    ): PaymentCredentialsRequestBody {
        // Only the channel's type reaches the mapper, so two channels of the same type give the
        // same cashInChannelId.
        return PaymentCredentialsRequestBody(
            amountDue = paymentAmount.toMoneyAmountData(),
            cashInChannelId = paymentChannelTypeMapper.toPaymentChannelId(paymentChannel.type),
        )
    }
}
