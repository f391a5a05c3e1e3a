/*
 * Gson model of one biller from the network, with display text, status flags, working hours and a
 * nested fee.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so callers must handle keys that are missing from the JSON.
 */
data class BillerResponse(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("logoTag") val logoTag: String?,
    @SerializedName("isTransactionEnabled") val isTransactionEnabled: Boolean?,
    @SerializedName("isSelected") val isSelected: Boolean?,
    @SerializedName("isUsed") val isUsed: Boolean?,
    @SerializedName("workingHours") val workingHours: String?,
    @SerializedName("fees") val fees: BillerFeeResponse?,
)
