/*
 * Gson fills this response metadata from the annotated JSON keys; every field is nullable, so a
 * missing key leaves null.
 */
package co.fentetia.wallet.common.data.network

import com.google.gson.annotations.SerializedName

data class Metadata(
  @SerializedName("requestId") val requestId: String?,
  @SerializedName("executionTime") val executionTime: Double?,
  @SerializedName("errors") val errors: List<String>?,
  @SerializedName("statusCode") val statusCode: Int?,
  @SerializedName("errorCode") val errorCode: Int?
)
