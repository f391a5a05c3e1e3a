package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.common.core.data.network.RequestResult

/**
 * Type under which VerifyEmailSsoUseCaseImpl is bound in ActivityScope.
 */
interface VerifyEmailSsoUseCase {
    /** Verifies the Google ID token for the sign-up's e-mail step; a missing Sardine key goes as empty. */
    suspend fun verifyEmailSso(verificationId: Long, sardineKey: String?, challengeToken: String, idToken: String): RequestResult<Unit>
}
