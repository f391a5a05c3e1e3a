/*
 * Contract for producing the signature bytes over a biometric challenge.
 */
package co.fentetia.atlas.auth.domain.usecase

interface SignBiometricChallengeUseCase {
    operator fun invoke(biometricData: PrepareBiometricAuthenticationUseCase.BiometricAuthData, providedSignature: ByteArray?): ByteArray
}
