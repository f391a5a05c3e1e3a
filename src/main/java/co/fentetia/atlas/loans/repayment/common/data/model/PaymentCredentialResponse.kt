/*
 * Wraps the payment credential reply, whose data keeps the receipt as a raw Gson JsonObject read
 * from the JSON key cashInChannelReceiptData.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import co.fentetia.atlas.datasource.model.BaseResponseAtlas
import co.fentetia.atlas.datasource.model.ResponseDataAtlas

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class PaymentCredentialResponse : BaseResponseAtlas<PaymentCredentialResponse.PaymentCredentialResponseData>() {

    data class PaymentCredentialResponseData(
        @SerializedName(value = "cashInChannelReceiptData")
        val receiptData: JsonObject?
    ) : ResponseDataAtlas

}
