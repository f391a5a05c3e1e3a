/*
 * Forwards e-mail SSO verification to the repository and returns its RequestResult unchanged.
 */
package co.fentetia.atlas.auth.domain.usecase

import co.fentetia.atlas.auth.domain.repository.CoroutineAuthRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(ActivityScope::class, boundType = VerifyEmailSsoUseCase::class)
class VerifyEmailSsoUseCaseImpl(
    private val authRepo: CoroutineAuthRepo
) : VerifyEmailSsoUseCase {
    /**
     * The repository takes the Sardine key first and verificationId second, which is the reverse
     * of this method's parameter order.
     */
    override suspend fun verifyEmailSso(verificationId: Long, sardineKey: String?, challengeToken: String, idToken: String) =
        authRepo.verifyEmailSso(sardineKey.orEmpty(), verificationId, challengeToken, idToken)
}
