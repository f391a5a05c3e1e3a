/*
 * Gson maps the fee reply here; absent JSON keys leave fields null.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class WalletPaymentFeeResponse(
    @SerializedName("fee")
    val fee: Int?,
    @SerializedName("iso_code")
    val isoCode: String?
)
