/*
 * Response payload with one integer created field that Gson reads.
 */
package co.fentetia.legacy.auth.data.responses

import com.google.gson.annotations.SerializedName

data class DocumentConsentData(
    @SerializedName("created")
    val created: Int
)
