/*
 * Maps Kenyan payment channel ids from the repayment response to domain PaymentChannelType values
 * and back, for exactly two channels; every other id or type throws. The mappings are inverse, so
 * KE_MPESA_PAYBILL becomes Paybill() and Paybill maps back to KE_MPESA_PAYBILL.
 */
package co.fentetia.atlas.loans.repayment.common.data.mapper

import co.fentetia.atlas.loans.repayment.common.data.model.PaymentChannelsResponse
import co.fentetia.common.payments.domain.model.PaymentChannelType

class PaymentChannelTypeMapperKe : PaymentChannelTypeMapper {

    /**
     * A null id falls into the else branch and throws UnsupportedOperationException, like any
     * unlisted id.
     */
    override fun toDomainModel(paymentChannelId: PaymentChannelsResponse.PaymentChannelId?): PaymentChannelType = when (paymentChannelId) {
        PaymentChannelsResponse.PaymentChannelId.KE_MPESA_PAYBILL -> PaymentChannelType.Ke.Paybill()
        PaymentChannelsResponse.PaymentChannelId.KE_MPESA_XPRESS_ISW -> PaymentChannelType.Ke.MpesaXpress()
        else -> throw UnsupportedOperationException("Type with id: $paymentChannelId is not supported in KE")
    }

    /**
     * A non-Ke type fails in require with IllegalArgumentException; a Ke subtype other than the
     * two listed throws UnsupportedOperationException from the else branch instead.
     */
    override fun toPaymentChannelId(type: PaymentChannelType): PaymentChannelsResponse.PaymentChannelId = require(type is PaymentChannelType.Ke) {
        "Type $type is not supported in KE"
    }.let {
        when (type) {
            is PaymentChannelType.Ke.Paybill -> PaymentChannelsResponse.PaymentChannelId.KE_MPESA_PAYBILL
            is PaymentChannelType.Ke.MpesaXpress -> PaymentChannelsResponse.PaymentChannelId.KE_MPESA_XPRESS_ISW
            else -> throw UnsupportedOperationException("Type with id: $type is not supported in KE")
        }
    }
}
