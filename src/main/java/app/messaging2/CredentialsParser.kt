package app.messaging2

import app.logging.ComposerLogger

internal object CredentialsParser {
  fun parse(query: String): MessagingCredentials? {
    // The query is split on every '&', so each parameter is its own part. Parts
    // without '=' are dropped, and a repeated key keeps its last value.
    val key =
      query.split("&").map { part ->
        if (part.contains("=")) {
          with(part.split("=", limit = 2)) { this[0] to this[1] }
        } else {
          null
        }
      }.filterNotNull().toMap()["channelKey"]

    if (key == null) {
      ComposerLogger.warn(
        "ZendeskCredentials",
        "Invalid query provided, unable to obtain an instance of MessagingCredentials.",
      )
      return null
    }
    return MessagingCredentials(key)
  }
}
