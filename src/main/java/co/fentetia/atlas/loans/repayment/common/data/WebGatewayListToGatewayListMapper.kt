/*
 * Turns the payment gateway response data into domain payment channels, one for each item and in
 * the same order. Each channel takes its id from the gateway data, its type from the gateway type
 * mapper and its title from the display info. The other fields are fixed.
 */
package co.fentetia.atlas.loans.repayment.common.data

import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentGatewayResponseAtlas
import co.fentetia.common.core.domain.models.CURRENCY_IN
import co.fentetia.common.core.domain.models.Money
import co.fentetia.common.payments.domain.model.PaymentChannel
import javax.inject.Inject

class WebGatewayListToGatewayListMapper @Inject constructor() :
    DataSourceToDomainMapperImpl<PaymentGatewayResponseAtlas.Data, List<PaymentChannel>>() {

    @Throws(IllegalArgumentException::class)
    override fun mapDataToDomain(input: PaymentGatewayResponseAtlas.Data): List<PaymentChannel> {
        // An empty response fails outright instead of returning an empty channel list.
        if (input.isEmpty()) throw IllegalArgumentException("Payment Gateways unavailable")
        return input.map { item ->
            val displayInfo = requireNotNull(item.displayInfo)
            val gatewayData = requireNotNull(item.gatewayData)
            val gatewayId = requireNotNull(gatewayData.gatewayId)
            // Charges are always zero in CURRENCY_IN, and a null title becomes an empty string.
            PaymentChannel(
                id = gatewayId,
                type = gatewayData.gatewayType.toDomainChannelType(),
                title = displayInfo.title ?: "",
                subtitle = null,
                charges = Money.fromMinorUnit(0L, CURRENCY_IN),
                statusMessage = "",
                isPrimary = true,
                isActive = true,
                categories = emptyList(),
            )
        }
    }
}
