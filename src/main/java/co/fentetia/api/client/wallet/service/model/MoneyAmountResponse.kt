/*
 * Models a money amount decoded from JSON.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * All three keys are required because none has a default; isoCode also accepts the key iso_code.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class MoneyAmountResponse(
  @JsonNames("amount")
  val amount: Long,
  @JsonNames("isoCode", "iso_code")
  val isoCode: String,
  @JsonNames("multiplier")
  val multiplier: Int
)
