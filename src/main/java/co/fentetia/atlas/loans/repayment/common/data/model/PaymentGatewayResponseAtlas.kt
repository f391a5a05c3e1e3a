/*
 * Gson model of the payment gateway list response; its data payload is a list of gateways, and
 * each gateway pairs display text with its gateway identity.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas
import com.google.gson.annotations.SerializedName

class PaymentGatewayResponseAtlas : BaseResponseAtlas<PaymentGatewayResponseAtlas.Data>() {
    /**
     * Extends ArrayList so that a JSON array payload can be deserialized into it while it is also
     * a ResponseDataAtlas.
     */
    class Data : ArrayList<PaymentGateway>(), ResponseDataAtlas

    data class PaymentGateway(
        val displayInfo: GatewayDisplayInfo?,
        @SerializedName("gateway")
        val gatewayData: GatewayData?,
    )

    data class GatewayDisplayInfo(
        val title: String?,
        val iconId: String?,
        val descriptionHtml: String?,
        val footerText: String?,
    )
}
