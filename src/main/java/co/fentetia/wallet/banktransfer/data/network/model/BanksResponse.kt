/*
 * Gson model of one bank record, nesting AdditionalBankInfo under the additionalInfo key; only
 * isActive is declared non-null, so the other fields may be absent.
 */
package co.fentetia.wallet.banktransfer.data.network.model

import com.google.gson.annotations.SerializedName

data class BanksResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("market")
    val market: String?,
    @SerializedName("simpleName")
    val simpleName: String?,
    @SerializedName("longName")
    val longName: String?,
    @SerializedName("additionalInfo")
    val additionalBankInfo: AdditionalBankInfo?,
    @SerializedName("active")
    val isActive: Boolean
)
