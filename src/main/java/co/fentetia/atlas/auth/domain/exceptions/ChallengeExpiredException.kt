/*
 * Signals an expired biometric challenge; its message is fixed and no cause is attached.
 */
package co.fentetia.atlas.auth.domain.exceptions

class ChallengeExpiredException : Exception("Biometric challenge has expired")
