/*
 * Holds a payment reference returned by the server, with Gson mapping each snake_case JSON key
 * onto its field through @SerializedName.
 */
package co.fentetia.atlas.loans.repayment.common.data.model

import com.google.gson.annotations.SerializedName

data class ReferenceDetails(
    @SerializedName("reference_number") val referenceNumber: String,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("expires_at") val expiresAt: String,
    @SerializedName("expiry_time_ms") val expiryTimeInMilliseconds: Long,
    @SerializedName("barcode_url") val barcodeUrl: String?,
    @SerializedName("barcode_id") val barcodeId: String?,
    @SerializedName("display") val display: String?,
    @SerializedName("download") val download: String?,
    @SerializedName("redirect_url") val redirectUrl: String?
)
