package co.fentetia.atlas.auth.domain.usecase

import java.security.Signature

interface PrepareBiometricAuthenticationUseCase {
    /**
     * Both come from one execute() call: the challenge from the options response, the Signature
     * from the keystore manager.
     */
    data class BiometricAuthData(val challenge: String, val signatureObject: Signature)

}
