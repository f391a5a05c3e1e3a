/*
 * Describes one payment-channel category parsed by Gson from type, name, fee, fee_min and
 * is_available. Every field is nullable and defaults to null, so consumers must handle absent
 * keys.
 */
package co.fentetia.cashin.data.api.responses

import com.google.gson.annotations.SerializedName

data class PaymentChannelCategoryResponseData(

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("fee")
    var fee: Double? = null,

    @SerializedName("fee_min")
    var feeMin: Double? = null,

    @SerializedName("is_available")
    var isAvailable: Boolean? = null
)
