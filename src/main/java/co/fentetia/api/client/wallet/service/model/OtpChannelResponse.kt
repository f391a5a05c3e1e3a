/*
 * Models an OTP channel decoded from JSON.
 */
package co.fentetia.api.client.wallet.service.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * channelCode also reads the key code; both fields default to null when absent.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class OtpChannelResponse(
  @JsonNames("code")
  val channelCode: String? = null,
  @JsonNames("displayName")
  val displayName: String? = null
)
