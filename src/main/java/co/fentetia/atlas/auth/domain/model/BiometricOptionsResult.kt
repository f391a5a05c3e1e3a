/*
 * Wraps one challenge string, with data-class equality on that string.
 */
package co.fentetia.atlas.auth.domain.model

public data class BiometricOptionsResult(
  val challenge: String,
)
