/*
 * Holds one key-value pair of request metadata, which Gson writes as requestedData and value.
 */
package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests

import com.google.gson.annotations.SerializedName

data class PaymentMetadata (
  @SerializedName("requestedData")
  val requestedData: String,
  @SerializedName("value")
  val value: String
)
