/*
 * Extends Throwable, not Exception; a null message falls back to default text.
 */
package co.fentetia.atlas.auth.domain.exceptions

class AndroidBiometricError(errorMessage: String?) : Throwable(errorMessage ?: "Biometrics not recognized by OS")
