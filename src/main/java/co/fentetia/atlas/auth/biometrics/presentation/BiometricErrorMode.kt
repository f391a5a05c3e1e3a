/*
 * Names the two failure kinds the biometric failure screen switches on.
 */
package co.fentetia.atlas.auth.biometrics.presentation

import kotlinx.serialization.Serializable

@Serializable
enum class BiometricErrorMode {
    OsBiometricError,
    ApiError,
}
