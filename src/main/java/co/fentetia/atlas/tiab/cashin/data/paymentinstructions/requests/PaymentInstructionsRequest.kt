/*
 * Holds the amount, channel type, channel id and metadata list that Gson writes under the given
 * JSON names.
 */
package co.fentetia.atlas.tiab.cashin.data.paymentinstructions.requests

import co.fentetia.atlas.common.data.model.MoneyAmount

import com.google.gson.annotations.SerializedName

/**
 * Metadata is optional and defaults to an empty list.
 */
data class PaymentInstructionsRequest (
  @SerializedName("amountDue")
  val amountDue: MoneyAmount,

  @SerializedName("channelType")
  val channelType: String,

  @SerializedName("cashInChannelId")
  val cashInChannelId: String,

  @SerializedName("metadata")
  val metadata: List<PaymentMetadata> = emptyList()
)
