package deeplink

import java.net.URI

/**
 * A deep link URI together with its parsed query params.
 */
class DeepLinkUri(val rawUrl: String) {

  /**
   * Splits the decoded query on '?' and '&'; for example, "a=1&b=2" gives {a=1, b=2}. A URI
   * without a query yields an empty map.
   */
  val queryParams: Map<String, String> = URI(rawUrl)
      .query
      ?.split("?", "&")  // Split params
      ?.associate {
        // A param without an '=' maps to an empty value. Text after a second '=' is dropped, and a
        // repeated key keeps its last value.
        val parts = it.split("=")
        parts[0] to parts.getOrElse(1) { "" }
      }    // Map params to their key value pairs
      .orEmpty()

  /**
   * Equality and hash use only the raw string, so differently encoded forms of one URI are
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DeepLinkUri) return false
    return rawUrl == other.rawUrl
  }

  override fun hashCode() = rawUrl.hashCode()

  override fun toString() = rawUrl
}
