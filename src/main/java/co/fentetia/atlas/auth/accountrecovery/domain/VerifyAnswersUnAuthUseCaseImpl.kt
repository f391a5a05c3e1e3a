/*
 * Binds VerifyAnswersUnAuthUseCase in ActivityScope to a thin pass-through over
 * PhoneNumberUpdateRepo.
 */
package co.fentetia.atlas.auth.accountrecovery.domain

import co.fentetia.atlas.auth.accountrecovery.model.VerifyState
import co.fentetia.atlas.auth.data.requests.PhoneUpdateVerifyRequestUnAuth
import co.fentetia.atlas.auth.domain.repository.PhoneNumberUpdateRepo
import co.fentetia.dagger.scopes.ActivityScope

import com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(scope = ActivityScope::class, boundType = VerifyAnswersUnAuthUseCase::class)
class VerifyAnswersUnAuthUseCaseImpl(
    val repository: PhoneNumberUpdateRepo,
) : VerifyAnswersUnAuthUseCase {
    /**
     * Sends the request unchanged and returns the repository's VerifyState directly; any exception
     * from the repository reaches the caller.
     */
    override suspend fun execute(request: PhoneUpdateVerifyRequestUnAuth): VerifyState =
        repository.verifyAnswersUnAuth(request)
}
