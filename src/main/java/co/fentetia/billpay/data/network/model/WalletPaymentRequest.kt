/*
 * Request body that Gson serializes for a wallet payment, holding one amount.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class WalletPaymentRequest(
        @SerializedName("amount")
        val amount: Long
)
