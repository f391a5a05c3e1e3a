/*
 * Gson-mapped payment reply; date holds the raw date_acknowledged string, and missing keys become
 * null.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class WalletPaymentResponse(
        @SerializedName("status")
        val status: Int?,
        @SerializedName("amount")
        val amount: Double?,
        @SerializedName("date_acknowledged")
        val date: String?
)
