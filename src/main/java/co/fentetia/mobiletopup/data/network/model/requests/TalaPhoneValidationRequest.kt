/*
 * Gson request body carrying one phone number string as phoneNumber.
 */
package co.fentetia.mobiletopup.data.network.model.requests

import com.google.gson.annotations.SerializedName

internal data class TalaPhoneValidationRequest(
    @SerializedName("phoneNumber") val phoneNumber: String
)
