/*
 * Holds one Bayeux reply decoded with kotlinx.serialization; every field has a default, so keys
 * missing from the JSON become null or false.
 */
package app.faye

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable @SerialName("zendesk.faye.internal.BayeuxResponse") internal data class BayeuxResponse (
  val channel: String? = null,
  val successful: Boolean = false,
  val clientId: String? = null,
  val subscription: String? = null,
  val data: JsonElement? = null,
)
