package co.fentetia.cashin.data.mapper

import co.fentetia.common.payments.domain.model.PaymentChannelType

/**
 * Mapper for retrieving icons for given payment channels.
 */
interface PaymentChannelsTypeToIconMapper {
    fun getIconResource(channelType: PaymentChannelType): Int
}