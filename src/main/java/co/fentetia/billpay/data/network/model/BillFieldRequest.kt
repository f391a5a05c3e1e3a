/*
 * Gson-serialized bill field sent in a request, with all three properties non-null.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class BillFieldRequest(
    @SerializedName("type")
    val type: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("value")
    val value: String
)
