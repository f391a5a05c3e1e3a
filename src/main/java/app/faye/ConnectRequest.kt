/*
 * Models a Bayeux connect message for kotlinx.serialization, where the secondary constructor
 * builds the websocket form from an ext payload and a client id.
 */
package app.faye

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable @SerialName("zendesk.faye.internal.ConnectRequest") internal data class ConnectRequest(
  val channel: String,
  val clientId: String,
  val connectionType: String,
  val ext: JsonElement? = null,
  val id: String? = null,
) {
  /**
   * Fixes channel to /meta/connect and connectionType to websocket, and leaves id null.
   */
  constructor(ext: JsonElement?, clientId: String) : this(
    channel = "/meta/connect",
    clientId = clientId,
    connectionType = "websocket",
    ext = ext,
  )
}
