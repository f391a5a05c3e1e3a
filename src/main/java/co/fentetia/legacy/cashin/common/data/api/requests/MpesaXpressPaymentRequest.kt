/*
 * Body of the payment-initiation POST, which Gson serializes under the app_info and amount keys.
 */
package co.fentetia.legacy.cashin.common.data.api.requests

import co.fentetia.legacy.webapi.requests.AppInfoData
import com.google.gson.annotations.SerializedName

data class MpesaXpressPaymentRequest(
    @SerializedName("app_info")
    private var appInfoData: AppInfoData,
    @SerializedName("amount")
    val amount: String
)
