package co.fentetia.legacy.cashin.common.data.mapper

import co.fentetia.common.payments.domain.model.PaymentChannelType
import co.fentetia.legacy.cashin.common.data.api.responses.PaymentChannelData

internal class PaymentChannelTypeMapperKe : PaymentChannelTypeMapper {
    override fun toDomainModel(data: PaymentChannelData): PaymentChannelType {
        // Names are matched exactly; any other name throws UnsupportedOperationException.
        return when (data.name) {
            MPESA_XPRESS_ISW -> PaymentChannelType.Ke.MpesaXpress()
            PAYBILL -> PaymentChannelType.Ke.Paybill()
            else -> throw UnsupportedOperationException("Type with id: ${data.name} is not supported in KE")
        }
    }

    override fun toBackendString(type: PaymentChannelType): String {
        // Throws IllegalArgumentException for non-KE types.
        require(type is PaymentChannelType.Ke) { "Type $type is not supported in KE" }

        return when (type) {
            is PaymentChannelType.Ke.MpesaXpress -> MPESA_XPRESS_ISW
            is PaymentChannelType.Ke.Paybill -> PAYBILL
            else -> throw UnsupportedOperationException("$type is not available to repay a Tala Loan")
        }
    }
}
