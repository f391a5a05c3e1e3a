/*
 * Thrown for failed biometric signature checks; its message is fixed and no cause is attached.
 */
package co.fentetia.atlas.auth.domain.exceptions

class BiometricSignatureMismatchException : Exception("Biometric signature verification failed")
