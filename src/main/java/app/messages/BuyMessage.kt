/*
 * Defines the buy action, a MessageAction tagged BUY that is registered for polymorphic
 * serialization under the name "buy". Its equals, hashCode and toString are written by hand, so
 * two buy actions compare by all seven properties.
 */
package app.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import zendesk.lorlavex.android.model.MessageActionBuyState
import zendesk.lorlavex.android.model.MessageActionType

@Serializable
@SerialName("buy")
class BuyMessage(
  override val id: String,
  val metadata: Map<String, String>? = emptyMap(),
  val text: String?,
  val uri: String?,
  val amount: Long,
  val currency: String?,
  val state: MessageActionBuyState
) : MessageAction(MessageActionType.BUY) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BuyMessage) return false

    if (id != other.id) return false
    if (metadata != other.metadata) return false
    if (text != other.text) return false
    if (uri != other.uri) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    if (state != other.state) return false

    return true
  }

  /**
   * Combines the fields with the usual multiplier of 31, and a nullable property hashes to 0 when
   * it is null. Amount folds its high 32 bits into the low ones: for example, 2^32 + 5 becomes
   * (2^32 + 5) xor 1, which truncates to 4.
   */
  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + metadata.hashCode()
    result = 31 * result + text.hashCode()
    result = 31 * result + uri.hashCode()
    result = 31 * result + (amount xor (amount ushr 32)).toInt()
    result = 31 * result + currency.hashCode()
    result = 31 * result + state.hashCode()
    return result
  }

  override fun toString(): String {
    return "Buy(id=$id, metadata=$metadata, text=$text, uri=$uri, amount=$amount, currency=$currency, state=$state)"
  }
}
