package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.exceptions.BiometricSignatureExpiredException
import co.fentetia.common.utilities.logger.Logger
import co.fentetia.dagger.scopes.AppScope

import com.squareup.anvil.annotations.ContributesBinding

import java.security.KeyStoreException
import java.security.SignatureException

/**
 * Signs a biometric challenge using the prepared biometric authentication data.
 *
 * This use case returns either:
 * 1. A provided signature, when one is already available
 * 2. A fresh signature of the challenge made with the signature object from the biometric data
 *
 * May throw:
 * - [BiometricSignatureExpiredException] wrapping [java.security.SignatureException]
 * - [BiometricSignatureExpiredException] wrapping [java.security.KeyStoreException]
 */
@ContributesBinding(AppScope::class, boundType = SignBiometricChallengeUseCase::class)
class SignBiometricChallengeUseCaseImpl : SignBiometricChallengeUseCase {

    override operator fun invoke(
        biometricData: PrepareBiometricAuthenticationUseCase.BiometricAuthData,
        providedSignature: ByteArray?
    ): ByteArray {
        // A non-null providedSignature is returned as is, and the signature object is then left
        // untouched.
        return providedSignature ?: try {
            	// update must run before sign. The challenge is fed as UTF-8 bytes, so a verifier
            	// must encode it the same way.
            	biometricData.signatureObject.update(biometricData.challenge.toByteArray(Charsets.UTF_8))
            	biometricData.signatureObject.sign()
        } catch (e: SignatureException) {
            Logger.logException(this, e, "Biometric signature operation failed - authentication may have expired")
            // Both caught kinds are logged, then rethrown wrapped with the original as cause.
            // Other exceptions pass through unwrapped.
            throw BiometricSignatureExpiredException("Failed to complete biometric signing. Authentication may have expired.", e)
        } catch (e: KeyStoreException) {
            Logger.logException(this, e, "KeyStore exception during signature operation")
            throw BiometricSignatureExpiredException("Biometric key is no longer valid. Please try again.", e)
        }
    }
}
