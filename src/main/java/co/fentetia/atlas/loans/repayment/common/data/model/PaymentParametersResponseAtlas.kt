/*
 * Gson model of the payment parameters response; its payload holds the gateway identity, a
 * transaction id and the web URLs used to make the payment.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class PaymentParametersResponseAtlas : BaseResponseAtlas<PaymentParametersResponseAtlas.WebGatewayInfo>() {
    data class WebGatewayInfo(
        @SerializedName("gateway")
        val gatewayData: GatewayData?,
        val transactionId: String?,
        @SerializedName("paymentProperties")
        val webGatewayProperties: WebGatewayProperties?,
    ) : ResponseDataAtlas

    data class WebGatewayProperties(
        val paymentUrl: String?,
        @SerializedName("redirectUrl")
        val stopUrl: String?,
    )
}
