/*
 * An immutable record of a session ID, a timestamp and extra string keys.
 */
package app.session2

data class EventMetadata(
  val sessionId: String,
  val timestamp: Long,
  val additionalCustomKeys: Map<String, String>,
)
