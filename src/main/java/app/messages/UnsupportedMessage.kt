/*
 * Defines placeholder content of type UNSUPPORTED that is identified only by an id. The id
 * defaults to a fresh random UUID string, so in practice two instances built without an id are not
 * equal.
 */
package app.messages

import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageType

@Serializable
@SerialName("unsupported")
class UnsupportedMessage(val id: String = UUID.randomUUID().toString()) : MessageContent(MessageType.UNSUPPORTED) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnsupportedMessage) return false

    if (id != other.id) return false

    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "Unsupported(id=${id})"
  }
}
