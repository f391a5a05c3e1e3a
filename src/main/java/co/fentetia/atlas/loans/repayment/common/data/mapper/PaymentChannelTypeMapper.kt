/*
 * Declares two-way conversion between response channel ids and PaymentChannelType.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.common.payments.domain.model.PaymentChannelType

interface PaymentChannelTypeMapper {
    /**
     * Takes a nullable id, so the implementation must decide what a null id yields.
     */
    fun toDomainModel(paymentChannelId: PaymentChannelsResponse.PaymentChannelId?): PaymentChannelType
    fun toPaymentChannelId(type: PaymentChannelType): PaymentChannelsResponse.PaymentChannelId
}
