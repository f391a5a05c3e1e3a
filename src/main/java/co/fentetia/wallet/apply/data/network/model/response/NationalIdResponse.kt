/*
 * National ID response with every field nullable; dateOfIssue is parsed by the date settings of
 * the Gson instance that decodes it.
 */
package co.fentetia.wallet.apply.data.network.model.response

import com.google.gson.annotations.SerializedName

import java.util.Date

data class NationalIdResponse(
        @SerializedName("id") val id: String?,
        @SerializedName("dateOfIssue") val dateOfIssue: Date?,
        @SerializedName("type") val type: String?

)
