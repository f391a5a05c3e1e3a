/*
 * Converts the web gateway info from the payment parameters response into domain gateway
 * parameters: the gateway id, the channel type from the gateway type mapper, and the payment and
 * stop URLs. Missing data throws IllegalArgumentException, so partial parameters are never
 * returned.
 */
package co.fentetia.atlas.loans.repayment.common.data

import co.fentetia.atlas.data.common.DataSourceToDomainMapperImpl
import co.fentetia.atlas.loans.repayment.common.data.model.PaymentParametersResponseAtlas
import co.fentetia.common.payments.instruction.domain.models.PaymentDetails
import co.fentetia.common.payments.instruction.domain.models.WebGatewayProperties
import javax.inject.Inject

class WebPaymentParamsToPaymentParamsMapper @Inject constructor() :
    DataSourceToDomainMapperImpl<PaymentParametersResponseAtlas.WebGatewayInfo, PaymentDetails.In.PaymentGatewayParameters>() {

    @Throws(IllegalArgumentException::class)
    private fun PaymentParametersResponseAtlas.WebGatewayProperties.toWebGatewayParameters(): WebGatewayProperties {
        // An empty URL fails just as a null one does, so both URLs handed on are non-empty.
        require(!this.paymentUrl.isNullOrEmpty())
        require(!this.stopUrl.isNullOrEmpty())

        return WebGatewayProperties(
            webGatewayUrl = this.paymentUrl,
            deepLinkUrl = this.stopUrl
        )
    }

    @Throws(IllegalArgumentException::class)
    override fun mapDataToDomain(input: PaymentParametersResponseAtlas.WebGatewayInfo): PaymentDetails.In.PaymentGatewayParameters {
        require(input.gatewayData != null) { "gatewayData is missing" }
        require(input.gatewayData.gatewayId != null) { "gatewayData.gatewayId is missing" }
        require(input.webGatewayProperties != null) { "webGatewayProperties is missing" }
        return PaymentDetails.In.PaymentGatewayParameters(
            gatewayId = input.gatewayData.gatewayId,
            gatewayType = input.gatewayData.gatewayType.toDomainChannelType(),
            gatewayProperties = input.webGatewayProperties.toWebGatewayParameters(),
        )
    }
}
