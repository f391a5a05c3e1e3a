/*
 * Wraps a channel key, with equality and hashing based on that key alone, and a toString that
 * includes the key itself.
 */
package app.messaging2

import java.util.Objects

internal class MessagingCredentials(
  internal val channelKey: String
) {
  override fun equals(other: Any?): Boolean {
    return other is MessagingCredentials && channelKey == other.channelKey
  }

  override fun hashCode(): Int {
    return Objects.hash(
      channelKey
    )
  }

  override fun toString(): String {
    return "ZendeskCredentials(channelKey='$channelKey')"
  }

  companion object { }

}
