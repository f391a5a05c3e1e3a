/*
 * Pairs a numeric user ID with a string session ID.
 */
package co.fentetia.atlas.auth.domain.model

public data class BiometricSessionResult(
  val userId: Long,
  val sessionId: String,
)
