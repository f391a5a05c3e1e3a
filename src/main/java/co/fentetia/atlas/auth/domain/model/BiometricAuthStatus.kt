/*
 * Classifies biometric state as Available, split by whether the user is enrolled, or Unavailable,
 * with five causes. Because the hierarchy is sealed, when expressions over it can be exhaustive.
 */
package co.fentetia.atlas.auth.domain.model

public sealed interface BiometricAuthStatus {
  public sealed interface Available : BiometricAuthStatus {
    public data object UserEnrolled : Available

    public data object UserNotEnrolled : Available
  }

  public sealed interface Unavailable : BiometricAuthStatus {
    public data object NoHardware : Unavailable

    public data object HardwareUnavailable : Unavailable

    public data object NotAllowed : Unavailable

    public data object NotEnrolled : Unavailable

    public data object Unsupported : Unavailable
  }
}
