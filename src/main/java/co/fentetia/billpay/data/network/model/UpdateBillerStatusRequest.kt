/*
 * Gson request body that sets whether a biller is selected.
 */
package co.fentetia.billpay.data.network.model

import com.google.gson.annotations.SerializedName

data class UpdateBillerStatusRequest(
    @SerializedName("isSelected") val isSelected: Boolean,
)
