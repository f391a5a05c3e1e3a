/*
 * Declares the step that fetches a server challenge and a Signature object for a biometric prompt,
 * returned together in BiometricAuthData.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.common.core.data.network.RequestResult
import java.security.Signature

interface PrepareBiometricAuthenticationUseCase {
    suspend fun execute(): RequestResult<BiometricAuthData>

    data class BiometricAuthData(val challenge: String, val signatureObject: Signature)

}
