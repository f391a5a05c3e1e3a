/*
 * Wraps one credential ID string; equality compares only that ID.
 */
package co.fentetia.atlas.auth.domain.model

public data class BiometricRegistrationResult(
  val credentialId: String,
)
